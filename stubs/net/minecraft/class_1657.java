// Stand-in for PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    class_1934 mode = class_1934.field_9215;
    int foodLevel = 20;
    public boolean method_68878() { return mode == class_1934.field_9220; }
    public boolean method_7332(boolean ignoreHunger) { return method_68878() || ignoreHunger || foodLevel < 20; }
    protected void method_6040() {
        // Adds only food points; Minecraft also adds saturation.
        Integer food = field_6277.method_58694(class_9334.field_50075);
        if (food != null) foodLevel = Math.min(20, foodLevel + food);
        super.method_6040();
    }
}
