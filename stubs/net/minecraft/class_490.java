// Stand-in for InventoryScreen (bare).
package net.minecraft;

public class class_490 extends class_465<class_1723> {
    /**
     * Passes null for handler, inventory and title.
     */
    class_490() { super(null, null, null); }
    protected void method_25426() {}
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {}
}
