// Stand-in for Architectury's ParticleProviderRegistry, so the mod builds and runs here; the client reads factories().
package dev.architectury.registry.client.particle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public final class ParticleProviderRegistry {
    private static final Map<Supplier<? extends class_2396<?>>, DeferredParticleProvider<?>> PENDING = new LinkedHashMap<>();

    private ParticleProviderRegistry() {
    }

    public static <T extends class_2394> void register(Supplier<? extends class_2396<T>> type, DeferredParticleProvider<T> provider) {
        PENDING.put(type, provider);
    }

    // Host: the factory of each particle type; the client passes its sprites as an ExtendedSpriteSet.
    public static Map<class_2396<?>, DeferredParticleProvider<?>> factories() {
        Map<class_2396<?>, DeferredParticleProvider<?>> map = new LinkedHashMap<>();
        PENDING.forEach((type, provider) -> map.put(type.get(), provider));
        return map;
    }

    @FunctionalInterface
    public interface DeferredParticleProvider<T extends class_2394> {
        class_707<T> create(ExtendedSpriteSet sprites);
    }

    public interface ExtendedSpriteSet extends class_4002 {
    }
}
