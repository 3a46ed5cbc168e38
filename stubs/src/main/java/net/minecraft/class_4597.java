// Stand-in for Minecraft's VertexConsumerProvider: one recording buffer per render layer.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        public final Map<class_1921, class_287> pending = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            return pending.computeIfAbsent(layer, l -> new class_287(null, class_293.class_5596.field_27382, class_290.field_1590));
        }

        // Flushes the recorded vertices into the client's per-layer record of this frame.
        public void method_22993() {
            Map<class_1921, List<float[]>> drawnLayers = class_310.method_1551().layers;
            pending.forEach((layer, builder) -> {
                class_9801 built = builder.method_60794();
                if (built != null) {
                    drawnLayers.computeIfAbsent(layer, l -> new ArrayList<>()).addAll(built.vertices);
                }
            });
            pending.clear();
        }
    }
}
