// Stand-in for Architectury's DeferredRegister, so the mod builds and runs here: on NeoForge entries go in on the
// registry's RegisterEvent of the mod bus, on Fabric at once.
package dev.architectury.registry.registries;

import dev.architectury.platform.Platform;
import dev.architectury.platform.hooks.EventBusesHooks;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.neoforged.neoforge.registries.RegisterEvent;

public class DeferredRegister<T> {
    private final String modId;
    private final class_5321<class_2378<T>> key;
    private final List<Entry<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(String modId, class_5321<class_2378<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        return register(class_2960.method_60655(modId, name), supplier);
    }

    public <R extends T> RegistrySupplier<R> register(class_2960 id, Supplier<? extends R> supplier) {
        Entry<R> entry = new Entry<>(id, supplier);
        entries.add(entry);
        return entry;
    }

    /**
     * Nothing here stops a second call, which would add every entry to the registry again;
     * Architectury's DeferredRegister throws when register() is called twice.
     */
    public void register() {
        if (Platform.isNeoForge()) {
            EventBusesHooks.whenAvailable(modId, bus -> bus.addListener(RegisterEvent.class, event -> {
                if (event.getRegistryKey().equals(key)) entries.forEach(e -> e.put(event.getRegistry()));
            }));
        } else {
            class_2378<T> registry = class_7923.byKey(key);
            entries.forEach(e -> e.put(registry));
        }
    }

    private static final class Entry<R> implements RegistrySupplier<R> {
        private final class_2960 id;
        private final Supplier<? extends R> supplier;
        private R value;

        Entry(class_2960 id, Supplier<? extends R> supplier) {
            this.id = id;
            this.supplier = supplier;
        }

        @SuppressWarnings("unchecked")
        void put(class_2378<?> registry) {
            value = supplier.get();
            ((class_2378<R>) registry).register(id, value);
        }

        public R get() {
            if (value == null) throw new NullPointerException("Registry Object not present: " + id);
            return value;
        }
    }
}
