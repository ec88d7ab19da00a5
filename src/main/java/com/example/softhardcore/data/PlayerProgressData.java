/*
 * Mutable per-player record of hearts, two target foods with how many of each were eaten, the
 * previous pair and a reroll counter. CODEC flattens it to six strings in a fixed order that the
 * private constructor reads back by index, so both must change together. The heart helpers clamp
 * between 0 and the caller's max, and 0 hearts counts as spectator.
 */
package com.example.softhardcore.data;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.class_2960;

public class PlayerProgressData {
    // previousFoods is always set just before it is read, so it is not saved
    public static final Codec<PlayerProgressData> CODEC = Codec.STRING.listOf().xmap(PlayerProgressData::new, data -> List.of(
            "" + data.currentMaxHearts, "" + data.currentFoods[0], "" + data.currentFoods[1],
            "" + data.subProgress[0], "" + data.subProgress[1], "" + data.rerollCounter));

    public int currentMaxHearts;
    public class_2960[] currentFoods = new class_2960[2];
    public class_2960[] previousFoods = new class_2960[2];
    public int[] subProgress = new int[2];
    public int rerollCounter;

    public PlayerProgressData() {}

    /**
     * A list shorter than six throws IndexOutOfBoundsException, and a non-numeric count throws
     * NumberFormatException.
     */
    private PlayerProgressData(List<String> saved) {
        currentMaxHearts = Integer.parseInt(saved.get(0));
        currentFoods = new class_2960[] {class_2960.method_60654(saved.get(1)), class_2960.method_60654(saved.get(2))};
        subProgress = new int[] {Integer.parseInt(saved.get(3)), Integer.parseInt(saved.get(4))};
        rerollCounter = Integer.parseInt(saved.get(5));
    }

    // true until the first targets are rolled, so a player at 0 hearts is never re-initialised
    public boolean needsInit() { return currentFoods[0] == null; }
    public boolean isAtMaxHearts(int max) { return currentMaxHearts >= max; }
    /**
     * E.g. with max 10, 9 becomes 10 and 10 stays 10.
     */
    public void gainHeart(int max) { currentMaxHearts = Math.min(currentMaxHearts + 1, max); }
    public void loseHeart() { currentMaxHearts = Math.max(currentMaxHearts - 1, 0); }
    public void resetSubProgress() { subProgress = new int[2]; }
    public boolean isSpectator() { return currentMaxHearts <= 0; }
}
