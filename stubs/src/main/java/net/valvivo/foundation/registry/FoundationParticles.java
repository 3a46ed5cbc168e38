// Stand-in for the maker's foundation library (FoundationParticles), so the mod builds and runs here.
package net.valvivo.foundation.registry;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9381;

/** The library's particle types, registered under the foundation namespace. */
public final class FoundationParticles {
    /** Coloured steam puff and oil drip; make the effect with class_9381.method_58256(type, argb). */
    public static final Supplier<class_2396<class_9381>> COLORED_STEAM = register("colored_steam", new class_2396<class_9381>(false) {});
    public static final Supplier<class_2396<class_9381>> COLORED_DRIP = register("colored_drip", new class_2396<class_9381>(false) {});
    /** A fly buzzing about; the first speed of the spawn is its lifetime in ticks. */
    public static final Supplier<class_2400> FLY = register("fly", new class_2400(false));

    private FoundationParticles() {
    }

    private static <T extends class_2396<?>> Supplier<T> register(String name, T type) {
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("foundation", name), type);
        return () -> type;
    }
}
