package com.example.softhardcore.config;

import com.example.softhardcore.SoftHardcoreMod;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class SoftHardcoreConfig {
    private static int maxHearts = 10;
    private static int rerollsPerHeart = 4;
    private static boolean resetOnDeath = false;

    public static void load() { load(Path.of("config", "softhardcore.properties")); }

    // a missing file or key gives the default
    static void load(Path file) {
        Properties props = new Properties();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                props.load(reader);
            } catch (Exception e) {
                SoftHardcoreMod.LOGGER.warn("Failed to read {}", file, e);
            }
        }
        maxHearts = readInt(props, "maxHearts", 10);
        rerollsPerHeart = readInt(props, "rerollsPerHeart", 4);
        resetOnDeath = Boolean.parseBoolean(props.getProperty("resetOnDeath", "false").trim());
    }

    private static int readInt(Properties props, String key, int fallback) {
        String value = props.getProperty(key, "" + fallback).trim();
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            SoftHardcoreMod.LOGGER.warn("Config {}={} is no number, using {}", key, value, fallback);
            return fallback;
        }
    }

    public static int getMaxHearts() { return maxHearts; }
    public static int getRerollsPerHeart() { return rerollsPerHeart; }
    public static boolean isResetOnDeath() { return resetOnDeath; }
}
