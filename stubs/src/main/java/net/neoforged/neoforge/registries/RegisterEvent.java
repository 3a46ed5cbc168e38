// Stand-in for NeoForge's RegisterEvent (one per registry), so the mod builds and runs here.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final class_2378<?> registry;

    public RegisterEvent(class_2378<?> registry) {
        this.registry = registry;
    }

    public class_5321<? extends class_2378<?>> getRegistryKey() {
        return registry.key();
    }

    public class_2378<?> getRegistry() {
        return registry;
    }

    @SuppressWarnings("unchecked")
    public <T> void register(class_5321<? extends class_2378<T>> key, class_2960 name, Supplier<T> valueSupplier) {
        if (key.equals(registry.key())) ((class_2378<T>) registry).register(name, valueSupplier.get());
    }
}
