// Stand-in for Minecraft's VillagerEntity, so the mod builds and runs here.
package net.minecraft;

public class class_1646 extends class_3988 {
    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    // Host: a villager at pos working the station at jobSite, with one offer, spawned in the world.
    public static class_1646 spawnWorking(class_3218 world, class_243 pos, class_2338 jobSite) {
        class_1646 villager = new class_1646(class_1299.field_6077, world);
        villager.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, 0.0F, 0.0F);
        villager.method_18868().method_18878(class_4140.field_18439, class_4208.method_19443(world.method_27983(), jobSite));
        villager.method_8264().add(new class_1914(new class_1799(class_1802.field_8861, 20), new class_1799(class_1802.field_8675)));
        world.method_8649(villager);
        return villager;
    }

    // Trading opens for the player when the villager has offers and no other customer.
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (method_6109() || method_8264().isEmpty() || method_18009()) return class_1269.field_5811;
        if (!method_37908().method_8608()) method_8259(player);
        return class_1269.method_29236(method_37908().method_8608());
    }
}
