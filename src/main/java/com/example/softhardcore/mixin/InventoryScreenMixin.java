/*
 * Adds two hooks to class_490 that hand the screen to ClientEvents: one after method_25426
 * finishes, and one after method_2389, which passes the graphics and the inherited field_2776 and
 * field_2800 values to renderInventoryOverlay.
 */
package com.example.softhardcore.mixin;

import com.example.softhardcore.client.ClientEvents;

import net.minecraft.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_465<class_1723> {
    /**
     * Only satisfies the compiler; Mixin does not apply this constructor.
     */
    private InventoryScreenMixin() { super(null, null, null); }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void softhardcore$onInit(CallbackInfo ci) { ClientEvents.onInventoryInit((class_490) (Object) this); }

    @Inject(method = "method_2389", at = @At("TAIL"))
    private void softhardcore$onDrawBackground(class_332 graphics, float delta, int mouseX, int mouseY, CallbackInfo ci) {
        ClientEvents.renderInventoryOverlay((class_490) (Object) this, graphics, field_2776, field_2800);
    }
}
