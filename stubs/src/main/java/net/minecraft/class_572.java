// Stand-in for Minecraft's BipedEntityModel: head, hat, body, arms and legs with a simple walk and look pose.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398;
    public final class_630 field_3394;
    public final class_630 field_3391;
    public final class_630 field_3401;
    public final class_630 field_27433;
    public final class_630 field_3392;
    public final class_630 field_3397;

    public class_572(class_630 root) {
        field_3398 = root.method_32086("head");
        field_3394 = root.method_32086("hat");
        field_3391 = root.method_32086("body");
        field_3401 = root.method_32086("right_arm");
        field_27433 = root.method_32086("left_arm");
        field_3392 = root.method_32086("right_leg");
        field_3397 = root.method_32086("left_leg");
    }

    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
        class_5609 data = new class_5609();
        float y = pivotOffsetY;
        float[][] parts = {{-4, -8, -4, 8, 8, 8, 0, y}, {-4, -8, -4, 8, 8, 8, 0, y}, {-4, 0, -2, 8, 12, 4, 0, y},
                {-3, -2, -2, 4, 12, 4, -5, 2 + y}, {-1, -2, -2, 4, 12, 4, 5, 2 + y}, {-2, 0, -2, 4, 12, 4, -1.9f, 12 + y},
                {-2, 0, -2, 4, 12, 4, 1.9f, 12 + y}};
        String[] names = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
        for (int i = 0; i < names.length; i++) {
            float[] p = parts[i];
            data.method_32111().method_32117(names[i], class_5606.method_32108().method_32098(p[0], p[1], p[2], p[3], p[4], p[5],
                    i == 1 ? dilation.method_32094(0.5f) : dilation), class_5603.method_32090(p[6], p[7], 0));
        }
        return data;
    }

    private class_630[] parts() {
        return new class_630[] {field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397};
    }

    /**
     * Poses only the head look and the walk swing of legs and arms; the game's version also
     * handles sneaking, riding, swimming, arm poses and attack swings.
     */
    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        float rad = (float) Math.PI / 180;
        field_3398.field_3675 = headYaw * rad;
        field_3398.field_3654 = headPitch * rad;
        field_3394.method_17138(field_3398);
        float swing = (float) Math.cos(limbAngle * 0.6662f) * 1.4f * limbDistance;
        field_3392.field_3654 = swing;
        field_3397.field_3654 = -swing;
        field_3401.field_3654 = -swing * 0.5f;
        field_27433.field_3654 = swing * 0.5f;
    }

    /**
     * Draws every part at full size; the game's version shrinks and shifts the head and body of a
     * baby model.
     */
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        for (class_630 part : parts()) {
            part.method_22699(matrices, vertices, light, overlay, color);
        }
    }

    public void method_2818(class_572<T> model) {
        method_17081(model);
        class_630[] from = parts();
        class_630[] to = model.parts();
        for (int i = 0; i < from.length; i++) {
            to[i].method_17138(from[i]);
        }
    }

    public void method_2805(boolean visible) {
        for (class_630 part : parts()) {
            part.field_3665 = visible;
        }
    }
}
