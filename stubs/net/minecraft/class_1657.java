// Stand-in for Minecraft's PlayerEntity: game mode, food level, inventory menu.
package net.minecraft;

public class class_1657 extends class_1309 {
    class_1934 mode = class_1934.field_9215;
    int foodLevel = 20;
    public final class_1723 field_7498 = new class_1723();
    public boolean method_68878() { return mode == class_1934.field_9220; }
    public boolean method_7325() { return mode == class_1934.field_9219; }
    public boolean method_7332(boolean ignoreHunger) { return method_68878() || ignoreHunger || foodLevel < 20; }
    @Override
    protected void method_6040() {
        Integer food = field_6277.method_58694(class_9334.field_50075);
        if (food != null) foodLevel = Math.min(20, foodLevel + food);
        super.method_6040();
    }
}
