// Stand-in for Architectury's EntityModelLayerRegistry, so the mod builds and runs here; the client reads LAYERS.
package dev.architectury.registry.client.level.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    public static final Map<class_5601, Supplier<class_5607>> LAYERS = new LinkedHashMap<>();

    private EntityModelLayerRegistry() {
    }

    public static void register(class_5601 layer, Supplier<class_5607> definition) {
        LAYERS.put(layer, definition);
    }
}
