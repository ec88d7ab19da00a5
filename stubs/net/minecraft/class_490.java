// Stand-in for Minecraft's InventoryScreen (bare).
package net.minecraft;

public class class_490 extends class_465<class_1723> {
    class_490() { super(null, null, null); }
    @Override
    protected void method_25426() {}
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {}
}
