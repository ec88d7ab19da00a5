/*
 * Carries one player's targets to the client: for each of the two foods its id, eaten count and
 * required count, then the reroll counter and the rerolls per heart. CODEC pairs write with the
 * buffer constructor, so both must handle the eight fields in the same order.
 */
package com.example.softhardcore.network;

import net.minecraft.*;

public record ClientboundSyncPayload(class_2960 food0, int subProgress0, int requiredAmount0, class_2960 food1, int subProgress1,
                                     int requiredAmount1, int rerollCounter, int rerollsPerHeart) implements class_8710 {
    public static final class_8710.class_9154<ClientboundSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("softhardcore", "sync"));
    public static final class_9139<class_9129, ClientboundSyncPayload> CODEC = class_9139.method_56438(ClientboundSyncPayload::write, ClientboundSyncPayload::new);

    private ClientboundSyncPayload(class_9129 buf) {
        // Arguments are evaluated left to right, so these reads follow the order that write uses.
        this(buf.method_10810(), buf.method_10816(), buf.method_10816(), buf.method_10810(), buf.method_10816(), buf.method_10816(), buf.method_10816(), buf.method_10816());
    }

    private void write(class_9129 buf) {
        buf.method_10812(food0).method_10804(subProgress0).method_10804(requiredAmount0).method_10812(food1).method_10804(subProgress1)
                .method_10804(requiredAmount1).method_10804(rerollCounter).method_10804(rerollsPerHeart);
    }

    public class_8710.class_9154<ClientboundSyncPayload> method_56479() { return ID; }
}
