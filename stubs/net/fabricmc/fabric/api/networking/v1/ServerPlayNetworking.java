// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public class ServerPlayNetworking {
    /**
     * Delivers at once in-process; Fabric API sends over the connection.
     */
    public static void send(class_3222 player, class_8710 payload) {
        class_9139 codec = PayloadTypeRegistry.CODECS.get(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encoder().accept(payload, buf);
        Object received = codec.decoder().apply(buf);
        System.out.println("client got " + received);
        ClientPlayNetworking.RECEIVERS.get(payload.method_56479()).receive((class_8710) received, null);
    }
}
