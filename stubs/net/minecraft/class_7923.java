// Stand-in for Registries.
package net.minecraft;

import java.util.*;

public class class_7923 {
    public static final class_7923 field_41178 = new class_7923();
    private final Map<class_2960, class_1792> items = new HashMap<>();
    /**
     * Holds only these eleven items; a stick gets no food value.
     */
    private class_7923() {
        // item=food points; a stick is no food
        for (String entry : "apple=4 bread=5 carrot=3 baked_potato=5 cooked_beef=8 cooked_chicken=6 cookie=2 melon_slice=2 pumpkin_pie=8 enchanted_golden_apple=4 stick".split(" ")) {
            items.put(class_2960.method_60654(entry.split("=")[0]), new class_1792(entry.contains("=") ? Integer.valueOf(entry.split("=")[1]) : null));
        }
    }
    public class_2960 method_10221(class_1792 item) {
        for (var entry : items.entrySet()) if (entry.getValue() == item) return entry.getKey();
        return null;
    }
    public class_1792 method_63535(class_2960 id) { return items.get(id); }
}
