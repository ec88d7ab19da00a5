// Stand-in for HandledScreen (bare).
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected int field_2776, field_2800;
    protected class_465(T handler, class_1661 inventory, class_2561 title) {}
    /**
     * Always returns null here; the game returns the screen's handler.
     */
    public T method_17577() { return null; }
    protected void method_25426() {}
    public void method_25432() {}
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
}
