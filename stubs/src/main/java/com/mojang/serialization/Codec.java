// Stand-in for Mojang's DataFixerUpper Codec, so the mod builds and runs here; reads and writes Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.function.Function;
import java.util.function.Supplier;

public interface Codec<A> {
    Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);

    A decode(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public A decode(JsonElement json) {
                return decoder.apply(json);
            }

            public JsonElement encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    static <A> Codec<A> unit(Supplier<A> value) {
        return of(json -> value.get(), v -> new JsonObject());
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(obj -> {
            // A missing key throws here, while DataFixerUpper's codecs report it as an error
            // DataResult.
            if (!obj.has(name)) throw new IllegalArgumentException("No key " + name + " in " + obj);
            return decode(obj.get(name));
        }, (value, obj) -> obj.add(name, encode(value)));
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.of(obj -> obj.has(name) ? decode(obj.get(name)) : defaultValue, (value, obj) -> {
            if (!value.equals(defaultValue)) obj.add(name, encode(value));
        });
    }
}
