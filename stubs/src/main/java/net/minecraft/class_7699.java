// Stand-in for Minecraft's FeatureSet, so the mod builds and runs here.
package net.minecraft;

import java.util.Set;

public record class_7699(Set<String> flags) {
    /** Host: the default enabled features (vanilla). */
    public static final class_7699 ALL = new class_7699(Set.of("vanilla"));
    public static final class_7699 EMPTY = new class_7699(Set.of());

    public boolean method_45400(class_7699 other) { return other.flags.containsAll(flags); }
}
