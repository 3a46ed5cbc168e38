// Stand-in for Minecraft's EntityAttribute (an id and a default value), so the mod builds and runs here.
package net.minecraft;

public record class_1320(String id, double defaultValue) {
}
