// Stand-in for Minecraft's RenderLayers: the layer a block or fluid draws in (solid unless a block was given one).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4696 {
    private static final Map<class_2248, class_1921> BLOCKS = new HashMap<>();

    // Host: what Architectury's RenderTypeRegistry or a loader's block layer map sets.
    public static void register(class_1921 layer, class_2248... blocks) {
        for (class_2248 block : blocks) {
            BLOCKS.put(block, layer);
        }
    }

    public static class_1921 method_23679(class_2680 state) {
        return BLOCKS.getOrDefault(state.method_26204(), class_1921.method_23577());
    }

    public static class_1921 method_23680(class_3610 fluid) {
        return class_1921.method_23583();
    }
}
