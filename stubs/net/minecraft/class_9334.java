// Stand-in for DataComponentTypes: field_50075 is food, here the food points.
package net.minecraft;

public class class_9334 {
    public static final class_9331<Integer> field_50075 = new class_9331<>();
}
