// Stand-in for Minecraft's BlockEntityRenderDispatcher: renderers from the registered factories, recorded draws.
package net.minecraft;

import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Renderers are made lazily from the Architectury registry and cached per type, unlike the game,
 * which builds them at resource reload.
 */
public class class_824 {
    private final Map<class_2591<?>, class_827<?>> renderers = new HashMap<>();
    private final class_310 client;

    public class_824(class_310 client) {
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_2586> class_827<T> get(T entity) {
        class_5614<T> factory = (class_5614<T>) BlockEntityRendererRegistry.FACTORIES.get(entity.method_11017());
        if (factory == null) {
            return null;
        }
        return (class_827<T>) renderers.computeIfAbsent(entity.method_11017(), t -> factory.method_32144(new class_5614.class_5615(client)));
    }

    public <E extends class_2586> void method_3555(E entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers) {
        class_827<E> renderer = get(entity);
        if (renderer == null || entity.method_10997() == null) {
            return;
        }
        client.drawn.add("block entity " + renderer.getClass().getSimpleName() + " at " + entity.method_11016().method_10263()
                + " " + entity.method_11016().method_10264() + " " + entity.method_11016().method_10260());
        renderer.method_3569(entity, tickDelta, matrices, vertexConsumers,
                class_761.method_23794(entity.method_10997(), entity.method_11016()), class_4608.field_21444);
    }
}
