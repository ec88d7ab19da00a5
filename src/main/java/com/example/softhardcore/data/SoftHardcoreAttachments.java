package com.example.softhardcore.data;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_2960;

public class SoftHardcoreAttachments {
    public static final AttachmentType<PlayerProgressData> PLAYER_PROGRESS = AttachmentRegistry.<PlayerProgressData>builder()
            .initializer(PlayerProgressData::new).persistent(PlayerProgressData.CODEC).copyOnDeath()
            .buildAndRegister(class_2960.method_60655("softhardcore", "player_progress"));

    // loads the class, so the attachment is registered before any player data is read
    public static void register() {}
}
