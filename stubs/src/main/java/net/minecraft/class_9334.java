// Stand-in for Minecraft's DataComponentTypes, so the mod builds and runs here.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_1844> field_49651 = new class_9331<>("minecraft:potion_contents",
            c -> c.potion() == null ? "" : c.potion().comp_349().name(), n -> new class_1844(n.equals("water") ? class_1847.field_8991 : null));
}
