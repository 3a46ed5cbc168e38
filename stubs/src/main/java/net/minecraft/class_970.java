// Stand-in for Minecraft's ArmorFeatureRenderer: draws each worn armour piece on the inner or outer biped model.
package net.minecraft;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
    private static final class_1304[] SLOTS = {class_1304.field_6174, class_1304.field_6166, class_1304.field_6172, class_1304.field_6169};
    private final A inner;
    private final A outer;

    public class_970(class_3883<T, M> context, A inner, A outer, class_1092 models) {
        super(context);
        this.inner = inner;
        this.outer = outer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle,
                            float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        method_17157(matrices, vertexConsumers, light, entity, limbAngle, limbDistance, tickDelta, animationProgress, headYaw, headPitch);
    }

    public void method_17157(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle,
                             float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        for (class_1304 slot : SLOTS) {
            class_1799 stack = entity.method_6118(slot);
            // Unlike the game, the item's own slot is not checked, so armour is drawn in whatever
            // slot holds it.
            if (!(stack.method_7909() instanceof class_1738)) {
                continue;
            }
            boolean legs = slot == class_1304.field_6172;
            A model = legs ? inner : outer;
            method_17165().method_2818(model);
            method_4170(model, slot);
            // The texture comes from the item id, not the armour material as in the game: ns:foo
            // outside slot field_6172 gives ns:textures/models/armor/foo_layer_1.png.
            class_2960 item = class_7923.field_41178.method_10221(stack.method_7909());
            class_2960 texture = class_2960.method_60655(item.method_12836(),
                    "textures/models/armor/" + item.method_12832() + (legs ? "_layer_2.png" : "_layer_1.png"));
            model.method_2828(matrices, vertexConsumers.getBuffer(class_1921.method_25448(texture)), light, class_4608.field_21444, -1);
            class_310.method_1551().drawn.add("armor " + item + " " + slot);
        }
    }

    protected void method_4170(A model, class_1304 slot) {
        model.method_2805(false);
        class_630[] shown = switch (slot) {
            case field_6169 -> new class_630[] {model.field_3398, model.field_3394};
            case field_6174 -> new class_630[] {model.field_3391, model.field_3401, model.field_27433};
            case field_6172 -> new class_630[] {model.field_3391, model.field_3392, model.field_3397};
            default -> new class_630[] {model.field_3392, model.field_3397};
        };
        for (class_630 part : shown) {
            part.field_3665 = true;
        }
    }
}
