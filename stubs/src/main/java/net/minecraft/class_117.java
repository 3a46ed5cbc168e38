// Stand-in for Minecraft's LootFunction, so the mod builds and runs here.
package net.minecraft;

import java.util.function.BiFunction;

public interface class_117 extends BiFunction<class_1799, class_47, class_1799> {
    class_5339<? extends class_117> method_29321();
}
