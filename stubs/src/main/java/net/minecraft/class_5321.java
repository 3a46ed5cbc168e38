// Stand-in for Minecraft's RegistryKey, so the mod builds and runs here.
package net.minecraft;

/**
 * Keys are fresh objects compared by both ids, whereas the game interns them, and toString is
 * Object's rather than the game's ResourceKey[registry / value] form.
 */
public final class class_5321<T> {
    private static final class_2960 ROOT = class_2960.method_60656("root");
    private final class_2960 registry, value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return new class_5321<>(registry.value, value);
    }

    public static <T> class_5321<class_2378<T>> method_29180(class_2960 id) { return new class_5321<>(ROOT, id); }

    /** Host alias of method_29180. */
    public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) { return method_29180(id); }

    public class_2960 method_29177() { return value; }
    public class_2960 id() { return value; }

    @Override
    public boolean equals(Object o) { return o instanceof class_5321<?> k && k.registry.equals(registry) && k.value.equals(value); }

    @Override
    public int hashCode() { return registry.hashCode() * 31 + value.hashCode(); }
}
