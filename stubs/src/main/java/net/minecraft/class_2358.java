// Stand-in for Minecraft's FireBlock (host: keeps how readily each block burns), so the mod builds and runs here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2358 extends class_2248 {
    private final Map<class_2248, Integer> burnChances = new HashMap<>(), spreadChances = new HashMap<>();

    public class_2358(class_4970.class_2251 settings) { super(settings); }

    public void method_10189(class_2248 block, int burnChance, int spreadChance) {
        burnChances.put(block, burnChance);
        spreadChances.put(block, spreadChance);
    }

    /** Host: the chances registered for the block (0 when it does not burn). */
    public int burnChance(class_2248 block) { return burnChances.getOrDefault(block, 0); }

    public int spreadChance(class_2248 block) { return spreadChances.getOrDefault(block, 0); }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1073(); }
}
