// Stand-in for Architectury's EntityRendererRegistry, so the mod builds and runs here; the client reads factories().
package dev.architectury.registry.client.level.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public final class EntityRendererRegistry {
    // Types are resolved late, as on NeoForge, where renderers register after the registries are filled.
    private static final Map<Supplier<? extends class_1299<?>>, class_5617<?>> PENDING = new LinkedHashMap<>();

    private EntityRendererRegistry() {
    }

    public static <T extends class_1297> void register(Supplier<? extends class_1299<? extends T>> type, class_5617<T> factory) {
        PENDING.put(type, factory);
    }

    // Host: the renderer factory of each registered entity type.
    public static Map<class_1299<?>, class_5617<?>> factories() {
        Map<class_1299<?>, class_5617<?>> map = new LinkedHashMap<>();
        PENDING.forEach((type, factory) -> map.put(type.get(), factory));
        return map;
    }
}
