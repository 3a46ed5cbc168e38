// Stand-in for NeoForge's RegisterParticleProvidersEvent, so the mod builds and runs here.
package net.neoforged.neoforge.client.event;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_707;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
    // Hands the factory to the client's particle manager.
    public <T extends class_2394> void registerSpriteSet(class_2396<T> type, SpriteParticleRegistration<T> registration) {
        dev.architectury.registry.client.particle.ParticleProviderRegistry.register(() -> type, registration::create);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends class_2394> {
        class_707<T> create(class_4002 sprites);
    }
}
