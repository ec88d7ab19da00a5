/*
 * Loads config/softhardcore.properties from the working directory into a static Properties and
 * exposes three settings. maxHearts and rerollsPerHeart are parsed once in load, so both int
 * getters give 0 until load has run. resetOnDeath is parsed from the stored properties on every
 * call.
 */
package com.example.softhardcore.config;

import com.example.softhardcore.SoftHardcoreMod;

import java.io.FileReader;
import java.util.Properties;

public class SoftHardcoreConfig {
    private static final Properties props = new Properties();
    private static int maxHearts;
    private static int rerollsPerHeart;

    // a missing file or key gives the default
    public static void load() {
        try (FileReader reader = new FileReader("config/softhardcore.properties")) {
            props.load(reader);
        } catch (Exception ignored) {
        }
        maxHearts = readInt("maxHearts", 10);
        rerollsPerHeart = readInt("rerollsPerHeart", 4);
    }

    private static int readInt(String key, int fallback) {
        // The fallback doubles as the default string, so a missing key parses back to it;
        // surrounding spaces are trimmed first, so " 12 " gives 12.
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
    public static boolean isResetOnDeath() { return Boolean.parseBoolean(props.getProperty("resetOnDeath", "").trim()); }
}
