/*
 * Keeps on the client only the latest ClientboundSyncPayload: the receiver registered at client
 * start overwrites the static field on every sync, and until the first one arrives getData returns
 * null and shouldShowUI false.
 */
package com.example.softhardcore.client;

import com.example.softhardcore.network.ClientboundSyncPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

// the client entrypoint; keeps the last sync data
public class ClientDataCache implements ClientModInitializer {
    private static ClientboundSyncPayload data;

    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(ClientboundSyncPayload.ID, (payload, context) -> data = payload);
    }

    public static ClientboundSyncPayload getData() { return data; }

    public static boolean shouldShowUI() { return data != null; }
}
