/*
 * Server entrypoint: on initialisation it reads the config, then registers the progress
 * attachment, the sync payload type and the event listeners, in that order, and it provides the
 * logger the config uses for its warnings.
 */
package com.example.softhardcore;

import com.example.softhardcore.config.SoftHardcoreConfig;
import com.example.softhardcore.data.SoftHardcoreAttachments;
import com.example.softhardcore.event.SoftHardcoreEvents;
import com.example.softhardcore.network.SoftHardcoreNetworking;

import net.fabricmc.api.ModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SoftHardcoreMod implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("softhardcore");

    @Override
    public void onInitialize() {
        SoftHardcoreConfig.load();
        SoftHardcoreAttachments.register();
        SoftHardcoreNetworking.register();
        SoftHardcoreEvents.register();
    }
}
