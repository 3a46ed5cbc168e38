// Stand-in for Minecraft's Style (host: the formattings of a text), so the mod builds and runs here.
package net.minecraft;

import java.util.Set;

public record class_2583(Set<class_124> formattings) {
    /** The colour as 0xRRGGBB, or null when no colour formatting is set. */
    public Integer color() {
        return formattings.stream().filter(class_124::method_543).map(f -> f.color).reduce((a, b) -> b).orElse(null);
    }
}
