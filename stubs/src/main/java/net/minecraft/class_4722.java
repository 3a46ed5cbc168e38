// Stand-in for Minecraft's TexturedRenderLayers: entity layers on the block atlas.
package net.minecraft;

public class class_4722 {
    public static class_1921 method_24074() {
        return class_1921.of("entity_cutout", class_1723.field_21668);
    }

    public static class_1921 method_24076() {
        return class_1921.of("entity_translucent_cull", class_1723.field_21668);
    }
}
