// Stand-in for Minecraft's LootFunctionType (the codec of a function's JSON), so the mod builds and runs here.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public record class_5339<T extends class_117>(MapCodec<T> comp_1907) {
}
