// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

/**
 * Unlike DataFixerUpper, encoding here skips DynamicOps and DataResult and yields plain objects.
 */
public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public static final Codec<String> STRING = new Codec<>(value -> value, data -> (String) data);
    public Object encode(A value) { return encoder.apply(value); }
    public A decode(Object data) { return decoder.apply(data); }
    public Codec<List<A>> listOf() {
        return new Codec<>(list -> list.stream().map(this::encode).toList(), data -> ((List<?>) data).stream().map(this::decode).toList());
    }
    public <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) {
        return new Codec<>(value -> encode(from.apply(value)), data -> to.apply(decode(data)));
    }
}
