// Stand-in for Minecraft's FeatureSet (no stand-in content needs an experimental feature), so the mod builds and runs here.
package net.minecraft;

public final class class_7699 {
    public static final class_7699 ALL = new class_7699();
}
