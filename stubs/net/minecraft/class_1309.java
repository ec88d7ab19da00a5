// Stand-in for LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    final class_1324 maxHealth = new class_1324();
    float health = 20;
    class_1799 mainHand = class_1799.field_8037;
    protected class_1799 field_6277 = class_1799.field_8037;
    public class_1324 method_5996(Object attribute) { return attribute == class_5134.field_23716 ? maxHealth : null; }
    public float method_6032() { return health; }
    public float method_6063() { return (float) maxHealth.value; }
    /**
     * Stores health unclamped; Minecraft clamps between zero and max health.
     */
    public void method_6033(float health) { this.health = health; }
    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public void method_6019(class_1268 hand) { field_6277 = method_5998(hand); }
    protected void method_6040() { field_6277 = class_1799.field_8037; }
}
