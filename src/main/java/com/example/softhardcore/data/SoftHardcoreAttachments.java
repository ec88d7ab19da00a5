package com.example.softhardcore.data;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_2960;

public class SoftHardcoreAttachments {
    // saved with the player, and moved to the respawned player
    public static final AttachmentType<PlayerProgressData> PLAYER_PROGRESS = AttachmentRegistry.<PlayerProgressData>builder()
            .initializer(PlayerProgressData::new).persistent(PlayerProgressData.CODEC).copyOnDeath()
            .buildAndRegister(class_2960.method_60655("softhardcore", "player_progress"));

    // loading this class registers the attachment
    public static void register() {}
}
