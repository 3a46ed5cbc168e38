// Stand-in for Minecraft's LootContextPredicate (unused player condition), so the mod builds and runs here.
package net.minecraft;

public class class_5258 {
}
