// Stand-in for Minecraft's EntityRenderDispatcher: renderers from the registered factories, recorded draws.
package net.minecraft;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import java.util.HashMap;
import java.util.Map;

import org.joml.Quaternionf;

/**
 * Renderers are made lazily from the Architectury registry and cached per type, not built at
 * resource reload as in the game.
 */
public class class_898 {
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    private final class_310 client;
    public boolean renderShadows = true;

    public class_898(class_310 client) {
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        class_5617<T> factory = (class_5617<T>) EntityRendererRegistry.factories().get(entity.method_5864());
        if (factory == null) {
            return null;
        }
        return (class_897<? super T>) renderers.computeIfAbsent(entity.method_5864(), t -> factory.method_32166(new class_5617.class_5618(client)));
    }

    public void method_3948(boolean value) {
        renderShadows = value;
    }

    public Quaternionf method_24197() {
        return client.field_1773.method_19418().method_23767();
    }

    public <E extends class_1297> int method_23839(E entity, float tickDelta) {
        return class_761.method_23794(entity.method_37908(), class_2338.method_49637(entity.method_23317(), entity.method_33571().field_1351, entity.method_23321()));
    }

    /**
     * Unlike the game, no position offset, fire or shadow is drawn here.
     */
    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta,
                                                  class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_897<? super E> renderer = method_3953(entity);
        if (renderer == null) {
            return;
        }
        client.drawn.add("entity " + renderer.getClass().getSimpleName());
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        renderer.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
