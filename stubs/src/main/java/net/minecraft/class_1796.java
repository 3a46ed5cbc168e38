// Stand-in for Minecraft's ItemCooldownManager (ticks left per item), so the mod builds and runs here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public void method_7906(class_1792 item, int ticks) {
        cooldowns.put(item, ticks);
    }

    public boolean method_7904(class_1792 item) {
        return cooldowns.getOrDefault(item, 0) > 0;
    }

    // Host: ticks left for the item (0 when none).
    public int ticksLeft(class_1792 item) {
        return cooldowns.getOrDefault(item, 0);
    }

    public void method_7903() {
        cooldowns.replaceAll((item, t) -> t - 1);
        cooldowns.values().removeIf(t -> t <= 0);
    }
}
