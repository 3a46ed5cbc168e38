// Stand-in for Mojang's RecordCodecBuilder, so the mod builds and runs here: fields decoded from and encoded to a JSON object.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.MapCodec;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<JsonObject, F> decoder;
    private final BiConsumer<O, JsonObject> encoder;

    private RecordCodecBuilder(Function<JsonObject, F> decoder, BiConsumer<O, JsonObject> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public static final class Mu<O> {
    }

    /**
     * Only groups of one or two fields exist here; DataFixerUpper's Instance groups up to sixteen.
     */
    public static final class Instance<O> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }

        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2) {
            return new Products.P2<>(t1, t2);
        }
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
        return MapCodec.of(record.decoder, record.encoder);
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(codec::decode, (o, json) -> codec.encode(getter.apply(o), json));
    }

    @SuppressWarnings("unchecked")
    public static <O, F> RecordCodecBuilder<O, F> unbox(App<?, F> app) {
        return (RecordCodecBuilder<O, F>) app;
    }

    // Host: a record builder from a decoder and the fields whose getters encode it.
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <G, R> App<G, R> combine(Function<JsonObject, R> decoder, RecordCodecBuilder<Object, ?>... fields) {
        return (App<G, R>) (App<?, R>) new RecordCodecBuilder<Object, R>(decoder, (o, json) -> {
            for (RecordCodecBuilder<Object, ?> field : fields) field.encoder.accept(o, json);
        });
    }

    public F decode(JsonObject json) {
        return decoder.apply(json);
    }
}
