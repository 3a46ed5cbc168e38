// Stand-in for NeoForge's DeferredRegister, so the mod builds and runs here: entries go in on their RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final String namespace;
    private final Map<class_2960, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private final Map<class_2960, T> values = new HashMap<>();

    private DeferredRegister(class_5321<? extends class_2378<T>> key, String namespace) {
        this.key = key;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(class_5321<? extends class_2378<T>> key, String namespace) {
        return new DeferredRegister<>(key, namespace);
    }

    // The supplier answers null until the registry's RegisterEvent has run.
    @SuppressWarnings("unchecked")
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> supplier) {
        class_2960 id = class_2960.method_60655(namespace, name);
        entries.put(id, supplier);
        // NeoForge's holder fails on an unbound read instead of answering null.
        return () -> (I) values.get(id);
    }

    /**
     * NeoForge refuses a second call; here each call adds another listener.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (!event.getRegistryKey().equals(key)) return;
            entries.forEach((id, s) -> {
                T value = s.get();
                values.put(id, value);
                event.register(key, id, () -> value);
            });
        });
    }
}
