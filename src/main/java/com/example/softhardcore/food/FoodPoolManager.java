/*
 * Maps eight foods to how many a player must eat, and draws two distinct random targets from those
 * not in the previous pair.
 */
package com.example.softhardcore.food;

import java.util.*;

import net.minecraft.class_2960;
import net.minecraft.class_5819;

public class FoodPoolManager {
    // vanilla foods and how many of each to eat
    private static final Map<class_2960, Integer> POOL = new HashMap<>();

    static {
        for (String food : "apple=4 bread=3 carrot=6 baked_potato=4 cooked_beef=2 cooked_chicken=3 cookie=8 melon_slice=8".split(" ")) {
            // "cookie=8" splits into the id minecraft:cookie and the count 8.
            POOL.put(class_2960.method_60654(food.replaceAll("=.*", "")), Integer.valueOf(food.replaceAll(".*=", "")));
        }
    }

    // two different foods, neither in previous (null, or holding nulls)
    public static class_2960[] rollTwoFoods(class_2960[] previous, class_5819 random) {
        List<class_2960> choices = new ArrayList<>(POOL.keySet());
        choices.removeAll(Arrays.asList(previous == null ? new class_2960[0] : previous));
        // Removing the first pick keeps the second from matching it.
        class_2960 first = choices.remove(random.method_43048(choices.size()));
        return new class_2960[] {first, choices.get(random.method_43048(choices.size()))};
    }

    /**
     * A food outside the pool gets null from the map, and unboxing that null throws.
     */
    public static int getRequiredAmount(class_2960 foodId) { return POOL.get(foodId); }
}
