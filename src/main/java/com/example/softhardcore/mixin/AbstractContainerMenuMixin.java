/*
 * Lets code that casts a class_1703 to this interface call its protected method_7621 and read its
 * field_7764 and field_29206 lists.
 */
package com.example.softhardcore.mixin;

import net.minecraft.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1703.class)
public interface AbstractContainerMenuMixin {
    @Invoker("method_7621")
    class_1735 invokeAddSlot(class_1735 slot);

    @Accessor("field_7764")
    class_2371<class_1799> getLastSlots();

    @Accessor("field_29206")
    class_2371<class_1799> getRemoteSlots();
}
