// Stand-in for Minecraft's Criterion (an advancement trigger type), so the mod builds and runs here.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_179<T> {
    Codec<T> method_54937();
}
