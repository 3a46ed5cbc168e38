// Stand-in for Minecraft's LivingEntityRenderer: poses its model, draws it in the texture's layer, then its features.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    public final boolean method_4046(class_3887<T, M> feature) {
        return field_4738.add(feature);
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /**
     * Limb swing is fixed at 0, the overlay at the default, and no death or sleeping pose is
     * applied, unlike the game's renderer.
     */
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        float bodyYaw = class_3532.method_16439(tickDelta, entity.field_6220, entity.field_6283);
        float headYaw = class_3532.method_15393(entity.method_5705(tickDelta) - bodyYaw);
        float pitch = entity.method_5695(tickDelta);
        float age = entity.field_6012 + tickDelta;
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180f - bodyYaw));
        matrices.method_22905(-1f, -1f, 1f);
        matrices.method_46416(0f, -1.501f, 0f);
        field_4737.method_2816(entity, 0f, 0f, tickDelta);
        field_4737.method_2819(entity, 0f, 0f, age, headYaw, pitch);
        if (!entity.method_5767()) {
            class_4588 buffer = vertexConsumers.getBuffer(field_4737.method_23500(method_3931(entity)));
            field_4737.method_2828(matrices, buffer, light, class_4608.field_21444, -1);
        }
        for (class_3887<T, M> feature : field_4738) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0f, 0f, tickDelta, age, headYaw, pitch);
        }
        matrices.method_22909();
    }
}
