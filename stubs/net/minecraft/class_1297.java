// Stand-in for Entity.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class class_1297 {
    final class_5819 random = new class_5819();
    final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    public class_5819 method_59922() { return random; }
    public <A> A getAttachedOrCreate(AttachmentType<A> type) { return (A) attachments.computeIfAbsent(type, t -> type.initializer.get()); }
    public <A> A setAttached(AttachmentType<A> type, A value) { return (A) attachments.put(type, value); }
}
