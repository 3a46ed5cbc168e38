// Stand-in for Minecraft's RegistryEntry, so the mod builds and runs here.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    /** A direct entry, belonging to no registry and no tag. */
    static <T> class_6880<T> method_40223(T value) {
        return new class_6880<>() {
            public T comp_349() { return value; }
            public boolean method_40220(class_6862<T> tag) { return false; }
        };
    }

    /** An entry of a registry: answers tags from that registry. */
    final class class_6883<T> implements class_6880<T> {
        private final class_2378<T> registry;
        private final T value;

        class_6883(class_2378<T> registry, T value) {
            this.registry = registry;
            this.value = value;
        }

        public T comp_349() { return value; }
        public boolean method_40220(class_6862<T> tag) { return registry.isIn(value, tag); }

        @Override
        public String toString() { return "Reference{" + registry.method_10221(value) + "}"; }
    }
}
