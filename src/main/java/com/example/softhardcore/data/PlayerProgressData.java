package com.example.softhardcore.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_2960;

public class PlayerProgressData {
    // previousFoods is always set just before it is read, so it is not saved
    public static final Codec<PlayerProgressData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("currentMaxHearts").forGetter(data -> data.currentMaxHearts),
            class_2960.field_25139.listOf().fieldOf("currentFoods").forGetter(data -> List.of(data.currentFoods)),
            Codec.INT.listOf().fieldOf("subProgress").forGetter(data -> List.of(data.subProgress[0], data.subProgress[1])),
            Codec.INT.fieldOf("rerollCounter").forGetter(data -> data.rerollCounter)
    ).apply(instance, PlayerProgressData::new));

    public int currentMaxHearts;
    public final class_2960[] currentFoods = new class_2960[2];
    public final class_2960[] previousFoods = new class_2960[2];
    public final int[] subProgress = new int[2];
    public int rerollCounter;

    public PlayerProgressData() {}

    private PlayerProgressData(int hearts, List<class_2960> foods, List<Integer> progress, int rerolls) {
        currentMaxHearts = hearts;
        foods.toArray(currentFoods);
        subProgress[0] = progress.get(0);
        subProgress[1] = progress.get(1);
        rerollCounter = rerolls;
    }

    // true until the first targets are rolled, so a player at 0 hearts is never re-initialised
    public boolean needsInit() { return currentFoods[0] == null; }
    public boolean isAtMaxHearts(int max) { return currentMaxHearts >= max; }
    public void gainHeart(int max) { currentMaxHearts = Math.min(currentMaxHearts + 1, max); }
    public void loseHeart() { currentMaxHearts = Math.max(currentMaxHearts - 1, 0); }
    public void resetSubProgress() { subProgress[0] = subProgress[1] = 0; }
    // no hearts left
    public boolean isSpectator() { return currentMaxHearts <= 0; }
}
