// Stand-in for Minecraft's Registries (host: also the list of all registries), so the mod builds and runs here.
package net.minecraft;

import java.util.Collections;
import java.util.List;

public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_7922<>(class_7924.field_41254, class_2960.method_60656("air"));
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197, class_2960.method_60656("air"));
    public static final class_2378<class_2591<?>> field_41181 = class_2378.create(class_7924.field_41255);
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_7924.field_41266, class_2960.method_60656("pig"));
    public static final class_2378<class_3414> field_41172 = class_2378.create(class_7924.field_41225);
    public static final class_2378<class_2396<?>> field_41180 = class_2378.create(class_7924.field_41210);
    public static final class_2378<class_5339<?>> field_41134 = class_2378.create(class_7924.field_41216);
    public static final class_2378<class_179<?>> field_47496 = class_2378.create(class_7924.field_47497);
    public static final class_2378<class_5712> field_41171 = class_2378.create(class_7924.field_41273);
    public static final class_7922<class_3611> field_41173 = new class_7922<>(class_7924.field_41270, class_2960.method_60656("empty"));
    public static final class_2378<class_4158> field_41128 = class_2378.create(class_7924.field_41212);

    static {
        // Vanilla content registers itself once the registries exist.
        bootstrap(class_2246.field_10124, class_3612.field_15910, class_3417.field_14883, class_2398.field_11217,
                class_5712.field_28733, class_4158.bootstrap(), class_2591.field_11907, class_1802.field_8162);
    }

    /**
     * Does nothing with its arguments; reading them only forces each class to load and register
     * its static content, whereas the game's bootstrap also freezes and validates every registry.
     */
    private static void bootstrap(Object... touched) {
    }

    /** Host: every registry, in creation order. */
    public static List<class_2378<?>> all() { return Collections.unmodifiableList(class_2378.ALL); }

    /** Host: the registry under a key, or null. */
    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> byKey(class_5321<? extends class_2378<T>> key) {
        for (class_2378<?> r : class_2378.ALL) if (r.key().equals(key)) return (class_2378<T>) r;
        return null;
    }
}
