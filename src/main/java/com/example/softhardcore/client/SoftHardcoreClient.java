package com.example.softhardcore.client;

import com.example.softhardcore.network.ClientboundSyncPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class SoftHardcoreClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(ClientboundSyncPayload.ID, (payload, context) -> ClientDataCache.data = payload);
    }
}
