// Stand-in for DataFixerUpper: a record's fields as the entries of a map.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.Map;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
    Map.Entry<String, Object> encode(O value) { return Map.entry(field.name(), field.codec().encode(getter.apply(value))); }
    F decode(Object data) { return field.codec().decode(((Map<?, ?>) data).get(field.name())); }
    public static final class Instance<O> {
        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            return new P4<>(a, b, c, d);
        }
    }
    public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
        public Codec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> constructor) {
            return new Codec<>(value -> Map.ofEntries(a.encode(value), b.encode(value), c.encode(value), d.encode(value)),
                    data -> constructor.apply(a.decode(data), b.decode(data), c.decode(data), d.decode(data)));
        }
    }
    public interface Function4<A, B, C, D, R> {
        R apply(A a, B b, C c, D d);
    }
}
