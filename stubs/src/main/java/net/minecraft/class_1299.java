// Stand-in for Minecraft's EntityType (host), so the mod builds and runs here.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1431> field_6070 = register("cod", class_1431::new, 0.5F, 0.3F);
    public static final class_1299<class_1462> field_6073 = register("salmon", class_1462::new, 0.7F, 0.4F);
    public static final class_1299<class_1454> field_6062 = register("pufferfish", class_1454::new, 0.7F, 0.7F);
    public static final class_1299<class_1646> field_6077 = register("villager", class_1646::new, 0.6F, 1.95F);
    public static final class_1299<class_1542> field_6052 = register("item", class_1542::new, 0.25F, 0.25F);
    public static final class_1299<class_3222> field_6097 = register("player", null, 0.6F, 1.8F);

    private final class_4049<T> factory;
    public final float width, height;

    // Host: an entity type from its factory and size; register it in class_7923.field_41177 to give it an id.
    public class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, float w, float h) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), new class_1299<>(factory, w, h));
    }

    public T method_5883(class_1937 world) {
        return factory.method_18596(this, world);
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41177.method_10221(this));
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F, height = 1.8F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        /**
         * The spawn group is ignored here, while Minecraft keeps it on the built type.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The id is ignored here and only the factory and size reach the type, whereas Minecraft's
         * builder also carries spawn group, fire immunity, tracking range and more.
         */
        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, width, height);
        }
    }

    public interface class_4049<T extends class_1297> {
        T method_18596(class_1299<T> type, class_1937 world);
    }
}
