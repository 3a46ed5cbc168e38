// Stand-in for Minecraft's BlockTags, so the mod builds and runs here.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15462 = of("saplings");
    public static final class_6862<class_2248> field_15480 = of("small_flowers");
    public static final class_6862<class_2248> field_15503 = of("leaves");

    private static class_6862<class_2248> of(String id) { return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id)); }
}
