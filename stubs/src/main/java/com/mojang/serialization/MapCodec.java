// Stand-in for Mojang's MapCodec (fields of a JSON object), so the mod builds and runs here.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Works directly on a JSON object and returns bare values, unlike DataFixerUpper's MapCodec, which
 * goes through DynamicOps and returns a DataResult.
 */
public abstract class MapCodec<A> {
    public abstract A decode(JsonObject json);

    public abstract void encode(A value, JsonObject json);

    public static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
        return new MapCodec<>() {
            public A decode(JsonObject json) {
                return decoder.apply(json);
            }

            public void encode(A value, JsonObject json) {
                encoder.accept(value, json);
            }
        };
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return of(json -> value.get(), (v, json) -> {
        });
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }
}
