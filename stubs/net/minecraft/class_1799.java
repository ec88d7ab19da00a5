// Stand-in for ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    /**
     * Ignores count, unlike the game.
     */
    public class_1799(class_1792 item, int count) { this.item = item; }
    public class_1792 method_7909() { return item; }
    public <T> T method_58694(class_9331<T> type) { return item == null || type != class_9334.field_50075 ? null : (T) item.food; }
}
