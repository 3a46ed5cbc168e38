// Stand-in for Minecraft's BlockModelRenderer: emits a baked model's quads and records which model was drawn.
package net.minecraft;

public class class_778 {
    public void method_3367(class_4587.class_4665 entry, class_4588 consumer, class_2680 state, class_1087 model,
                            float red, float green, float blue, int light, int overlay) {
        // Colours every quad; the game tints only quads with a tint index.
        int argb = 0xFF000000 | (int) (red * 255) << 16 | (int) (green * 255) << 8 | (int) (blue * 255);
        emit(entry, consumer, model, argb, light, overlay);
        class_310.method_1551().drawn.add("model " + model.name());
    }

    static void emit(class_4587.class_4665 entry, class_4588 consumer, class_1087 model, int argb, int light, int overlay) {
        for (float[] q : model.quads()) {
            for (int k = 0; k < 20; k += 5) {
                consumer.quadVertex(entry, q[k], q[k + 1], q[k + 2], argb, q[k + 3], q[k + 4], overlay, light, q[20], q[21], q[22]);
            }
        }
    }
}
