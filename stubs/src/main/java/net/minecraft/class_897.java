// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;
    private final class_327 textRenderer;
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) {
        this.field_4676 = context.client().method_1561();
        this.textRenderer = context.client().field_1772;
    }

    public abstract class_2960 method_3931(T entity);

    /**
     * Empty here; the game's version draws the name label when the entity has one.
     */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    public class_327 method_3932() {
        return textRenderer;
    }
}
