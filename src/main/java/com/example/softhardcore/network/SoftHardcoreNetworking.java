/*
 * Registers the sync payload type for server-to-client play and sends a player their progress,
 * with each target's required count looked up in the food pool and the rerolls per heart taken
 * from the config.
 */
package com.example.softhardcore.network;

import com.example.softhardcore.config.SoftHardcoreConfig;
import com.example.softhardcore.data.PlayerProgressData;
import com.example.softhardcore.data.SoftHardcoreAttachments;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

import static com.example.softhardcore.food.FoodPoolManager.getRequiredAmount;

public class SoftHardcoreNetworking {
    public static void register() {
        PayloadTypeRegistry.playS2C().register(ClientboundSyncPayload.ID, ClientboundSyncPayload.CODEC);
    }

    public static void syncToClient(class_3222 player) {
        PlayerProgressData data = player.getAttachedOrCreate(SoftHardcoreAttachments.PLAYER_PROGRESS);
        var foods = data.currentFoods;
        // Fresh data has null foods, and looking one up unboxes null and throws, so targets must
        // be rolled before syncing.
        ServerPlayNetworking.send(player, new ClientboundSyncPayload(foods[0], data.subProgress[0], getRequiredAmount(foods[0]),
                foods[1], data.subProgress[1], getRequiredAmount(foods[1]), data.rerollCounter, SoftHardcoreConfig.getRerollsPerHeart()));
    }
}
