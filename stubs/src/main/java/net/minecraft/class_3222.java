// Stand-in for Minecraft's ServerPlayerEntity (host), so the mod builds and runs here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    // Host: ids of the advancement criteria triggered for this player, in order.
    public final List<class_2960> criteria = new ArrayList<>();

    // Host: a player named `name` in the server world (spawn it with world.method_8649 to have it ticked).
    public class_3222(class_3218 world, String name) {
        super(world, name);
    }

    // Host: records a triggered criterion.
    public void triggerCriterion(class_2960 id) {
        criteria.add(id);
    }
}
