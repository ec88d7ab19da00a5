/*
 * Server-side rules that turn each player's food progress into a changing maximum health. register
 * wires the callbacks. Each handler reads the PlayerProgressData attachment, fills it on first use
 * through initPlayerData, changes it, writes it back, rescales the max-health attribute with
 * applyMaxHealth and sends the result with syncToClient. Eating one of the two current foods
 * advances that slot, and meeting either quota rerolls both foods and raises a counter that grants
 * a heart after the configured number of rerolls. class_1802.field_8367 grants a heart at once,
 * each death removes one, and the stored spectator flag is reapplied on respawn and login.
 */
package com.example.softhardcore.event;

import com.example.softhardcore.config.SoftHardcoreConfig;
import com.example.softhardcore.data.PlayerProgressData;
import com.example.softhardcore.data.SoftHardcoreAttachments;
import com.example.softhardcore.food.FoodPoolManager;
import com.example.softhardcore.network.SoftHardcoreNetworking;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class SoftHardcoreEvents {

    public static void register() {
        // player death
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (entity instanceof class_3222 player) {
                // Players for whom method_68878 is true are skipped, so their hearts stay
                // untouched; the same check guards respawn and item use.
                if (player.method_68878()) return;
                onPlayerDeath(player);
            }
        });

        // player respawned
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            if (newPlayer.method_68878()) return;
            onPlayerRespawn(newPlayer);
        });

        // player logged in
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // Runs for every player; on this path only the spectator reapply checks method_68878.
            onPlayerLogIn(handler.method_32311());
        });

        // player changed dimension — re-apply max health
        ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
            onPlayerChangeDimension(player);
        });

        // handle item use start; completion is handled in onItemUseComplete
        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) {
                // Client-side calls and non-server players get field_5811, the result used below
                // wherever normal use should proceed.
                return class_1269.field_5811;
            }
            // creative players are left alone
            if (serverPlayer.method_68878()) {
                return class_1269.field_5811;
            }
            // check if item is trackable or is Enchanted Golden Apple
            return onRightClickItem(serverPlayer, hand);
        });
    }

    // called when player completes using an item
    public static void onItemUseComplete(class_3222 player, class_1799 stack) {
        class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());
        int configMax = SoftHardcoreConfig.getMaxHearts();
        PlayerProgressData data = player.getAttachedOrCreate(SoftHardcoreAttachments.PLAYER_PROGRESS);

        // init if needed
        initPlayerData(player, data, configMax);

        // Enchanted Golden Apple grants a heart and rerolls both foods
        if (stack.method_7909() == class_1802.field_8367) {
            // The item is consumed either way, but at max hearts nothing changes and no sync is
            // sent.
            if (!data.isAtMaxHearts(configMax)) {
                data.gainHeart(configMax);
                // Sub-progress is cleared, and previousFoods records the outgoing pair so
                // rollTwoFoods receives what was just shown.
                data.resetSubProgress();
                data.previousFoods[0] = data.currentFoods[0];
                data.previousFoods[1] = data.currentFoods[1];
                var newFoods = FoodPoolManager.rollTwoFoods(data.previousFoods, player.method_59922());
                data.currentFoods[0] = newFoods[0];
                data.currentFoods[1] = newFoods[1];
                player.setAttached(SoftHardcoreAttachments.PLAYER_PROGRESS, data);
                applyMaxHealth(player, data);
                SoftHardcoreNetworking.syncToClient(player);
            }
            return;
        }

        // A fresh record is set to configMax by initPlayerData, so it earns nothing until a death
        // lowers its hearts.
        if (data.isAtMaxHearts(configMax)) return; // no progress at max hearts

        // find which slot this item matches
        int matchedSlot = -1;
        // If both slots hold the same id, slot 0 wins and that item never advances slot 1.
        if (itemId.equals(data.currentFoods[0])) {
            matchedSlot = 0;
        } else if (itemId.equals(data.currentFoods[1])) {
            matchedSlot = 1;
        }
        if (matchedSlot == -1) return; // not a tracked item

        // increment sub-progress
        data.subProgress[matchedSlot]++;

        // check if this slot's quota is met
        int required = FoodPoolManager.getRequiredAmount(data.currentFoods[matchedSlot]);
        // Either slot reaching its quota rerolls both; for example, if slot 1 needs 3, the third
        // matching use triggers the reroll even while slot 0 is at 0.
        if (data.subProgress[matchedSlot] >= required) {
            // both slots refresh
            data.rerollCounter++;
            data.resetSubProgress();

            // save history
            data.previousFoods[0] = data.currentFoods[0];
            data.previousFoods[1] = data.currentFoods[1];

            // roll two new items
            var newFoods = FoodPoolManager.rollTwoFoods(data.previousFoods, player.method_59922());
            data.currentFoods[0] = newFoods[0];
            data.currentFoods[1] = newFoods[1];

            // check reroll counter
            int rerollsNeeded = SoftHardcoreConfig.getRerollsPerHeart();
            // Example: with 4 rerolls per heart, the fourth completed quota calls gainHeart and
            // restarts the count at 0.
            if (data.rerollCounter >= rerollsNeeded) {
                data.gainHeart(configMax);
                data.rerollCounter = 0;
            }

            // Max health is reapplied only when a reroll happened; plain sub-progress leaves the
            // attribute alone.
            applyMaxHealth(player, data);
        }

        // Reached for any matched food, so partial progress is saved and sent as well.
        player.setAttached(SoftHardcoreAttachments.PLAYER_PROGRESS, data);
        SoftHardcoreNetworking.syncToClient(player);
    }

    private static void onPlayerDeath(class_3222 player) {
        PlayerProgressData data = player.getAttachedOrCreate(SoftHardcoreAttachments.PLAYER_PROGRESS);
        int configMax = SoftHardcoreConfig.getMaxHearts();
        initPlayerData(player, data, configMax);
        // A heart is lost regardless of the reset option, which only decides whether the counter,
        // sub-progress and foods also start over.
        data.loseHeart();

        if (SoftHardcoreConfig.isResetOnDeath()) {
            data.rerollCounter = 0;
            data.resetSubProgress();
            data.previousFoods[0] = data.currentFoods[0];
            data.previousFoods[1] = data.currentFoods[1];
            var newFoods = FoodPoolManager.rollTwoFoods(data.previousFoods, player.method_59922());
            data.currentFoods[0] = newFoods[0];
            data.currentFoods[1] = newFoods[1];
        }

        player.setAttached(SoftHardcoreAttachments.PLAYER_PROGRESS, data);
        // sync happens on respawn after max health is applied
    }

    private static void onPlayerRespawn(class_3222 player) {
        PlayerProgressData data = player.getAttachedOrCreate(SoftHardcoreAttachments.PLAYER_PROGRESS);
        int configMax = SoftHardcoreConfig.getMaxHearts();
        initPlayerData(player, data, configMax);
        // Runs before the spectator switch, so the new player object gets the reduced maximum.
        applyMaxHealth(player, data);

        // if player is spectator due to hearts lost, keep spectator mode
        if (data.isSpectator()) {
            // isSpectator in the stored data is the lasting source, and the game mode is rewritten
            // from it on each respawn.
            player.method_7336(class_1934.field_9219);
        }

        SoftHardcoreNetworking.syncToClient(player);
    }

    private static void onPlayerLogIn(class_3222 player) {
        PlayerProgressData data = player.getAttachedOrCreate(SoftHardcoreAttachments.PLAYER_PROGRESS);
        int configMax = SoftHardcoreConfig.getMaxHearts();
        initPlayerData(player, data, configMax);

        // Written back because initPlayerData may have just filled a new record.
        player.setAttached(SoftHardcoreAttachments.PLAYER_PROGRESS, data);
        applyMaxHealth(player, data);

        // re-apply persisted spectator state
        if (data.isSpectator() && !player.method_68878()) {
            player.method_7336(class_1934.field_9219);
        }

        SoftHardcoreNetworking.syncToClient(player);
    }

    private static void onPlayerChangeDimension(class_3222 player) {
        // Calls no initPlayerData, so the record is applied exactly as found.
        PlayerProgressData data = player.getAttachedOrCreate(SoftHardcoreAttachments.PLAYER_PROGRESS);
        applyMaxHealth(player, data);
        SoftHardcoreNetworking.syncToClient(player);
    }

    private static class_1269 onRightClickItem(class_3222 player, class_1268 hand) {
        PlayerProgressData data = player.getAttachedOrCreate(SoftHardcoreAttachments.PLAYER_PROGRESS);
        int configMax = SoftHardcoreConfig.getMaxHearts();

        // at max hearts, no consumption progress — leave to vanilla
        if (data.isAtMaxHearts(configMax)) {
            return class_1269.field_5811;
        }

        class_1799 held = player.method_5998(hand);
        class_2960 itemId = class_7923.field_41178.method_10221(held.method_7909());
        boolean isTracked = itemId.equals(data.currentFoods[0]) || itemId.equals(data.currentFoods[1]);
        boolean isEGA = held.method_7909() == class_1802.field_8367;

        // only handle tracked items and EGA
        if (!isTracked && !isEGA) {
            return class_1269.field_5811;
        }

        // must have Consumable component
        if (held.method_58694(class_9334.field_50075) == null) {
            return class_1269.field_5811;
        }

        // player can eat normally — vanilla handles it
        if (player.method_7332(false)) {
            return class_1269.field_5811;
        }

        // tracked items and EGA: start consumption even when not hungry
        player.method_6019(hand);
        return class_1269.field_5812;
    }

    private static void initPlayerData(class_3222 player, PlayerProgressData data, int configMax) {
        // Only a record reporting needsInit is filled; it starts at configMax hearts with two
        // foods rolled from no history (null).
        if (data.needsInit()) {
            data.currentMaxHearts = configMax;
            var foods = FoodPoolManager.rollTwoFoods(null, player.method_59922());
            data.currentFoods[0] = foods[0];
            data.currentFoods[1] = foods[1];
        }
    }

    public static void applyMaxHealth(class_3222 player, PlayerProgressData data) {
        var attr = player.method_5996(class_5134.field_23716);
        // A missing attribute instance skips both the update and the clamp.
        if (attr != null) {
            // Hearts are stored whole and the attribute in half-heart points, so 7 hearts sets
            // 14.0.
            attr.method_6192(data.currentMaxHearts * 2.0);
            // clamp current health to new max
            if (player.method_6032() > player.method_6063()) {
                player.method_6033(player.method_6063());
            }
        }
    }
}
