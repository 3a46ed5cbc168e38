// Stand-in for Minecraft's ParticleManager: the registered factories with sprite providers, particles created and ticked.
package net.minecraft;

import dev.architectury.registry.client.particle.ParticleProviderRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_702 {
    private final Map<class_2396<?>, class_707<?>> made = new HashMap<>();
    public final List<class_703> particles = new ArrayList<>();
    private final class_638 world;

    public class_702(class_638 world) {
        this.world = world;
    }

    // A particle type's sprite provider; its sprite is the type's own texture id.
    public static ParticleProviderRegistry.ExtendedSpriteSet sprites(class_2960 type) {
        // Every call answers the type's id as its one sprite, whatever the random source, unlike
        // the game, whose providers hold the sprites listed in the particle's definition and pick
        // among them.
        return random -> type;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_703 method_3056(T parameters, double x, double y, double z, double vx, double vy, double vz) {
        class_2396<?> type = parameters.method_10295();
        if (!made.containsKey(type)) {
            ParticleProviderRegistry.DeferredParticleProvider<?> provider = ParticleProviderRegistry.factories().get(type);
            made.put(type, provider == null ? null : provider.create(sprites(class_7923.field_41180.method_10221(type))));
        }
        class_707<T> factory = (class_707<T>) made.get(type);
        if (factory == null) {
            return null;
        }
        class_703 particle = factory.method_3090(parameters, world, x, y, z, vx, vy, vz);
        if (particle != null) {
            particles.add(particle);
        }
        return particle;
    }

    public void method_3057() {
        for (class_703 particle : List.copyOf(particles)) {
            particle.method_3070();
        }
        particles.removeIf(p -> !p.method_3086());
    }
}
