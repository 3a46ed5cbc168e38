// Stand-in for Minecraft's EntityModelLayers, and (host) the model data of a layer: vanilla's or the registered one.
package net.minecraft;

import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;

import java.util.Map;

public class class_5602 {
    public static final class_5601 field_27579 = new class_5601(class_2960.method_60656("player"), "inner_armor");
    public static final class_5601 field_27580 = new class_5601(class_2960.method_60656("player"), "outer_armor");
    private static final Map<class_5601, Float> ARMOR = Map.of(field_27579, 0.5f, field_27580, 1.0f);

    /**
     * Only vanilla's two armor layers have data here; the game has data for all.
     */
    public static class_5607 get(class_5601 layer) {
        if (ARMOR.containsKey(layer)) {
            return class_5607.method_32110(class_572.method_32011(new class_5605(ARMOR.get(layer)), 0), 64, 32);
        }
        if (!EntityModelLayerRegistry.LAYERS.containsKey(layer)) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return EntityModelLayerRegistry.LAYERS.get(layer).get();
    }
}
