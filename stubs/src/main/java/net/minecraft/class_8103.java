// Stand-in for Minecraft's DamageTypeTags, so the mod builds and runs here.
package net.minecraft;

public final class class_8103 {
    public static final class_6862<class_8110> field_42241 = of("bypasses_armor");
    public static final class_6862<class_8110> field_42242 = of("bypasses_invulnerability");

    private static class_6862<class_8110> of(String id) { return class_6862.method_40092(class_7924.field_42534, class_2960.method_60656(id)); }
}
