// Stand-in for EntityAttributeInstance.
package net.minecraft;

public class class_1324 {
    double value = 20;
    public void method_6192(double base) { value = base; }
}
