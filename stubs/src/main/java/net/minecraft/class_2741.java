// Stand-in for Minecraft's Properties, so the mod builds and runs here.
package net.minecraft;

/**
 * Only seven of Minecraft's shared block-state properties are declared here, while the game's
 * class holds many more.
 */
public final class class_2741 {
    public static final class_2746 field_12484 = class_2746.method_11825("powered");
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2746 field_12537 = class_2746.method_11825("open");
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2746 field_12544 = class_2746.method_11825("has_record");
    public static final class_2753 field_12481 = class_2753.method_11845("facing", class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
    public static final class_2754<class_2756> field_12533 = class_2754.method_11850("half", class_2756.class);
}
