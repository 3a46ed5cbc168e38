// Stand-in for Minecraft's MobEntity (host), so the mod builds and runs here.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    private final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26828() {
        return class_5132.method_26861().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23717, 16.0);
    }

    public void method_25939(class_1304 slot) {
        dropChances.put(slot, 2.0F);
    }

    public float dropChance(class_1304 slot) {
        return dropChances.getOrDefault(slot, 0.085F);
    }

    @Override
    protected void dropOnDeath() {
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = method_6118(slot);
            // This stub rolls every slot whatever killed the mob, whereas Minecraft drops a
            // below-one chance only on a player kill, damages it and skips vanishing-cursed items.
            if (!stack.method_7960() && field_5974.method_43057() < dropChance(slot)) {
                method_5699(stack, 0.0F);
                method_5673(slot, class_1799.field_8037);
            }
        }
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5805() ? method_5992(player, hand) : class_1269.field_5811;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public boolean method_5974(double distanceSquared) {
        return true;
    }
}
