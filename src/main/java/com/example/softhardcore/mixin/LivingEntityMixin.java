/*
 * For a class_3222 only, passes the player and its shadowed field_6277 stack to
 * SoftHardcoreEvents.onItemUseComplete.
 */
package com.example.softhardcore.mixin;

import com.example.softhardcore.event.SoftHardcoreEvents;

import net.minecraft.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Shadow
    protected class_1799 field_6277;

    /**
     * HEAD means the stack is read before the method body can change it.
     */
    @Inject(method = "method_6040", at = @At("HEAD"))
    private void softhardcore$onItemUseComplete(CallbackInfo ci) {
        if ((Object) this instanceof class_3222 player) SoftHardcoreEvents.onItemUseComplete(player, field_6277);
    }
}
