// Stand-in for Minecraft's DataComponentTypes: field_50075 is the food component, here the food it gives.
package net.minecraft;

public class class_9334 {
    public static final class_9331<Integer> field_50075 = new class_9331<>();
}
