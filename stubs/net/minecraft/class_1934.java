// Stand-in for GameMode.
package net.minecraft;

import java.util.List;

public enum class_1934 {
    /**
     * Omits Minecraft's adventure mode.
     */
    field_9215, field_9220, field_9219;
    static final List<String> NAMES = List.of("survival", "creative", "spectator");
    public String toString() { return NAMES.get(ordinal()); }
}
