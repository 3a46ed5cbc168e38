// Stand-in for Minecraft's BlockRenderManager: draws block models and fluid surfaces, recording what it drew.
package net.minecraft;

public class class_776 {
    private final class_778 modelRenderer = new class_778();
    private final class_1092 models;

    public class_776(class_1092 models) {
        this.models = models;
    }

    public class_778 method_3350() {
        return modelRenderer;
    }

    public class_1087 method_3349(class_2680 state) {
        return models.block(state);
    }

    public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_778.emit(matrices.method_23760(), vertexConsumers.getBuffer(class_4722.method_24074()), method_3349(state), -1, light, overlay);
        class_310.method_1551().drawn.add("block " + method_3349(state).name());
    }

    public void method_3355(class_2680 state, class_2338 pos, class_1922 world, class_4587 matrices, class_4588 consumer,
                            boolean cull, class_5819 random) {
        int light = class_761.method_23794(world, pos);
        class_778.emit(matrices.method_23760(), consumer, method_3349(state), -1, light, class_4608.field_21444);
    }

    // A source fluid's top face at 8/9 of the block, relative to its chunk section like the game's fluid mesher.
    public void method_3352(class_2338 pos, class_1922 world, class_4588 consumer, class_2680 state, class_3610 fluid) {
        float x = pos.method_10263() & 15;
        float y = (pos.method_10264() & 15) + 8 / 9f;
        float z = pos.method_10260() & 15;
        int light = class_761.method_23794(world, pos);
        float[][] corners = {{x, z}, {x, z + 1}, {x + 1, z + 1}, {x + 1, z}};
        // Only the top face is emitted, untinted, with texture coordinates from 0 to 1; the game
        // also draws side and bottom faces, slopes the top by neighbouring fluid heights and tints
        // water by biome.
        for (float[] c : corners) {
            consumer.method_22912(c[0], y, c[1]).method_39415(-1).method_22913(c[0] - x, c[1] - z).method_60803(light)
                    .method_22914(0, 1, 0);
        }
    }
}
