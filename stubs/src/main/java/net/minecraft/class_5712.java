// Stand-in for Minecraft's GameEvent, so the mod builds and runs here.
package net.minecraft;

public final class class_5712 {
    public static final class_6880.class_6883<class_5712> field_28733 = of("block_change");
    /** Host: the block-destroy event a breaking block emits. */
    public static final class_6880.class_6883<class_5712> BLOCK_DESTROY = of("block_destroy");

    private static class_6880.class_6883<class_5712> of(String id) {
        return class_2378.method_47985(class_7923.field_41171, class_2960.method_60656(id), new class_5712());
    }
}
