// Stand-in for Minecraft's Style (here: the formattings of a text), so the mod builds and runs here.
package net.minecraft;

import java.util.Set;

public record class_2583(Set<class_124> formattings) {
}
