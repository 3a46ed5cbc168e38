// Stand-in for Minecraft's ParticleTypes (the vanilla particles the mod names, under their real ids), so the mod builds and runs here.
package net.minecraft;

public final class class_2398 {
    public static final class_2396<class_2388> field_11217 = class_2378.method_10230(class_7923.field_41180, class_2960.method_60656("block"),
            new class_2396<class_2388>(false) {});
    public static final class_2400 field_11251 = of("smoke");
    public static final class_2400 field_11202 = of("splash");
    public static final class_2400 field_11205 = of("crit");
    public static final class_2400 field_11211 = of("happy_villager");
    public static final class_2400 field_11224 = of("note");
    public static final class_2400 field_17430 = of("campfire_cosy_smoke");
    public static final class_2400 field_18306 = of("falling_water");
    public static final class_2400 field_29644 = of("falling_dripstone_water");

    private static class_2400 of(String id) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(id), new class_2400(false));
    }
}
