// Stand-in for Item.
package net.minecraft;

public class class_1792 {
    final Integer food;
    class_1792(Integer food) { this.food = food; }
}
