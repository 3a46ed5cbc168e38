// Stand-in for Minecraft's TrackedDataHandlerRegistry, so the mod builds and runs here.
package net.minecraft;

public class class_2943 {
    public static final class_2941<Integer> field_13327 = new class_2941<>("int");
    public static final class_2941<Float> field_13320 = new class_2941<>("float");
    public static final class_2941<Boolean> field_13323 = new class_2941<>("boolean");
}
