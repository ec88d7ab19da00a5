/*
 * Runs at the start of class_465.method_25432 for every such screen, and forwards only class_490
 * instances to ClientEvents.onInventoryClose.
 */
package com.example.softhardcore.mixin;

import com.example.softhardcore.client.ClientEvents;

import net.minecraft.class_465;
import net.minecraft.class_490;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// class_490 does not declare method_25432
@Mixin(class_465.class)
public abstract class HandledScreenMixin {
    @Inject(method = "method_25432", at = @At("HEAD"))
    private void softhardcore$onRemoved(CallbackInfo ci) {
        // Casting through Object lets instanceof test the target class rather than the mixin
        // class.
        if ((Object) this instanceof class_490 screen) ClientEvents.onInventoryClose(screen);
    }
}
