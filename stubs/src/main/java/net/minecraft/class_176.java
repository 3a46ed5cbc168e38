// Stand-in for Minecraft's LootContextType, so the mod builds and runs here.
package net.minecraft;

public record class_176(String name) {
}
