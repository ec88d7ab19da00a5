// Stand-in for SimpleInventory (bare).
package net.minecraft;

public class class_1277 implements class_1263 {
    public class_1277(int size) {}
    public void method_5447(int slot, class_1799 stack) {}
}
