// Stand-in for Minecraft's LootContextParameter, so the mod builds and runs here.
package net.minecraft;

public record class_169<T>(class_2960 id) {
}
