// Stand-in for Minecraft's Potion (its name), so the mod builds and runs here.
package net.minecraft;

public record class_1842(String name) {
}
