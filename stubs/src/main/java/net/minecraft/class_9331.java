// Stand-in for Minecraft's ComponentType (an id; values encode to NBT by their own toNbt), so the mod builds and runs here.
package net.minecraft;

import java.util.function.Function;

public record class_9331<T>(String id, Function<T, String> encoder, Function<String, T> decoder) {
}
