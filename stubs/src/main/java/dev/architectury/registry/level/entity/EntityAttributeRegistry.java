// Stand-in for Architectury's EntityAttributeRegistry, so the mod builds and runs here: on Fabric the attributes go to
// the game at once, on NeoForge when the launcher flushes them after registration (its attribute creation event).
package dev.architectury.registry.level.entity;

import dev.architectury.platform.Platform;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

public final class EntityAttributeRegistry {
    private static final Map<Supplier<? extends class_1299<? extends class_1309>>, Supplier<class_5132.class_5133>> PENDING = new LinkedHashMap<>();

    private EntityAttributeRegistry() {
    }

    public static void register(Supplier<? extends class_1299<? extends class_1309>> type, Supplier<class_5132.class_5133> attributes) {
        PENDING.put(type, attributes);
        if (Platform.isFabric()) flush();
    }

    // Host: gives the game the default attributes of every type registered so far.
    public static void flush() {
        PENDING.forEach((type, attributes) -> class_5132.register(type.get(), attributes.get().method_26866()));
        PENDING.clear();
    }
}
