// Stand-in for Minecraft's Registries: field_41178 is the item registry, with the items the example uses.
package net.minecraft;

import java.util.*;

public class class_7923 {
    public static final class_7923 field_41178 = new class_7923();
    private final Map<class_2960, class_1792> items = new HashMap<>();
    private class_7923() {
        // each item with the food it gives, 0 for no food
        for (String entry : "apple 4,bread 5,carrot 3,baked_potato 5,cooked_beef 8,cooked_chicken 6,cookie 2,melon_slice 2,enchanted_golden_apple 4,stick 0".split(",")) {
            String[] parts = entry.split(" ");
            class_1792 item = new class_1792();
            if (!parts[1].equals("0")) item.components.put(class_9334.field_50075, Integer.parseInt(parts[1]));
            items.put(class_2960.method_60654(parts[0]), item);
        }
    }
    public class_2960 method_10221(class_1792 item) {
        for (var entry : items.entrySet()) if (entry.getValue() == item) return entry.getKey();
        return null;
    }
    public class_1792 method_63535(class_2960 id) { return items.get(id); }
}
