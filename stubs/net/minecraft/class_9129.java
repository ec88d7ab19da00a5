// Stand-in for RegistryByteBuf.
package net.minecraft;

import java.util.ArrayDeque;

public class class_9129 {
    /**
     * Queues objects rather than bytes; reads must follow write order and types.
     */
    private final ArrayDeque<Object> values = new ArrayDeque<>();
    public class_9129 method_10804(int value) { return write(value); }
    public class_9129 method_10812(class_2960 id) { return write(id); }
    public int method_10816() { return (int) values.remove(); }
    public class_2960 method_10810() { return (class_2960) values.remove(); }
    private class_9129 write(Object value) { values.add(value); return this; }
}
