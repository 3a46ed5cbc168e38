// Stand-in for Minecraft's BlockEntityType, so the mod builds and runs here.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2619> field_11907 = class_2378.method_10230(class_7923.field_41181, class_2960.method_60656("jukebox"),
            new class_2591<>(class_2619::new, Set.of()));
    private final class_5559<? extends T> factory;

    /** The blocks a type is valid for are not checked here. */
    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) { this.factory = factory; }

    public T method_11032(class_2338 pos, class_2680 state) { return factory.create(pos, state); }

    @Override
    public String toString() { return "BlockEntityType{" + class_7923.field_41181.method_10221(this) + "}"; }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> factory;

        private class_2592(class_5559<? extends T> factory) { this.factory = factory; }

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>(factory);
        }

        /** The argument is the data fixer type, unused here. */
        public class_2591<T> method_11034(Object type) { return new class_2591<>(factory, Set.of()); }
    }
}
