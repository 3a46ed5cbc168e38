// Stand-in for Minecraft's ItemRenderer: draws an item's model in a display mode and records it.
package net.minecraft;

public class class_918 {
    private final class_1092 models;

    public class_918(class_1092 models) {
        this.models = models;
    }

    /**
     * World, entity and seed are ignored, so model overrides never apply here, unlike the game.
     */
    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        return models.item(stack);
    }

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices,
                             class_4597 vertexConsumers, class_1937 world, int seed) {
        method_23179(stack, mode, false, matrices, vertexConsumers, light, overlay, method_4019(stack, world, null, seed));
    }

    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices,
                             class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        if (stack.method_7960()) {
            return;
        }
        matrices.method_22903();
        model.method_4709().method_3503(mode).method_23075(leftHanded, matrices);
        matrices.method_46416(-0.5f, -0.5f, -0.5f);
        class_778.emit(matrices.method_23760(), vertexConsumers.getBuffer(class_4722.method_24074()), model, -1, light, overlay);
        matrices.method_22909();
        class_310.method_1551().drawn.add("item " + model.name() + " x" + stack.method_7947() + " " + mode);
    }
}
