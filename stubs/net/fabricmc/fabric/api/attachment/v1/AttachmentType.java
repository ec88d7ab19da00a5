// Stand-in for Fabric API.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import net.minecraft.class_2960;

public class AttachmentType<A> {
    public Supplier<A> initializer;
    public Codec<A> codec;
    public boolean copyOnDeath;
    public AttachmentType<A> initializer(Supplier<A> initializer) { this.initializer = initializer; return this; }
    public AttachmentType<A> persistent(Codec<A> codec) { this.codec = codec; return this; }
    public AttachmentType<A> copyOnDeath() { copyOnDeath = true; return this; }
    /**
     * Ignores the id, unlike Fabric API, which registers under it.
     */
    public AttachmentType<A> buildAndRegister(class_2960 id) { return this; }
}
