// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;

public class PayloadTypeRegistry {
    static final Map<Object, class_9139> CODECS = new HashMap<>();
    public static PayloadTypeRegistry playS2C() { return new PayloadTypeRegistry(); }
    /**
     * Re-registering overwrites; Fabric API throws instead.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) { CODECS.put(id, codec); }
}
