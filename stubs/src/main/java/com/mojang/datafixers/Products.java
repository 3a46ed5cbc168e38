// Stand-in for DataFixerUpper's Products (grouped record fields), so the mod builds and runs here.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface Products {
    final class P1<F, T1> {
        private final App<F, T1> t1;

        public P1(App<F, T1> t1) {
            this.t1 = t1;
        }

        /**
         * The instance argument is ignored; in DataFixerUpper it is the applicative that combines
         * the fields.
         */
        public <R> App<F, R> apply(Object instance, Function<T1, R> function) {
            RecordCodecBuilder<Object, T1> a = RecordCodecBuilder.unbox(t1);
            return RecordCodecBuilder.combine(json -> function.apply(a.decode(json)), a);
        }
    }

    final class P2<F, T1, T2> {
        private final App<F, T1> t1;
        private final App<F, T2> t2;

        public P2(App<F, T1> t1, App<F, T2> t2) {
            this.t1 = t1;
            this.t2 = t2;
        }

        public <R> App<F, R> apply(Object instance, BiFunction<T1, T2, R> function) {
            RecordCodecBuilder<Object, T1> a = RecordCodecBuilder.unbox(t1);
            RecordCodecBuilder<Object, T2> b = RecordCodecBuilder.unbox(t2);
            return RecordCodecBuilder.combine(json -> function.apply(a.decode(json), b.decode(json)), a, b);
        }
    }
}
