package com.example.softhardcore.client;

import com.example.softhardcore.network.ClientboundSyncPayload;

public class ClientDataCache {
    static ClientboundSyncPayload data;

    public static ClientboundSyncPayload getData() { return data; }

    // true once sync data has arrived
    public static boolean shouldShowUI() { return data != null; }
}
