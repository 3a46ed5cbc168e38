// Stand-in for Minecraft's LootCondition, so the mod builds and runs here.
package net.minecraft;

import java.util.function.Predicate;

public interface class_5341 extends Predicate<class_47> {
}
