/*
 * Tests the trash bag item. A use consumes one bag, starts the configured cooldown, plays a sound
 * and drops one item at the player. The bag's loot table gives exactly one single item per roll,
 * drawn from a varied pool.
 */
package net.valvivo.furniture.core.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.*;
import net.valvivo.furniture.ModTest;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import net.valvivo.furniture.neoforge.config.FurnitureNeoForgeConfig;
import org.junit.jupiter.api.Test;

class TrashBagTest extends ModTest {
    @Test
    void trashBag() {
        class_1792 bag = ObjectRegistry.TRASH_BAG.get();
        class_1799 bags = new class_1799(bag, 2);
        player.method_6122(class_1268.field_5808, bags);
        FurnitureNeoForgeConfig.trashBagCooldownSeconds = 3;
        player.method_5660(true);
        // With method_5660(true) the use passes as field_5811 and uses nothing up, which is why
        // one bag of the two is still left after the real use below.
        assertEquals(class_1269.field_5811, player.interactItem(class_1268.field_5808));
        player.method_5660(false);
        assertTrue(player.interactItem(class_1268.field_5808).method_23665());
        assertEquals(1, bags.method_7947());
        // 3 seconds at 20 ticks a second gives 60 ticks.
        assertEquals(60, player.method_7357().ticksLeft(bag));
        assertEquals(class_3417.field_34376, world.sounds.get(0).sound());
        List<class_1297> drops = world.entities().stream().filter(e -> e instanceof class_1542).toList();
        assertEquals(1, drops.size());
        assertEquals(player.method_19538(), drops.get(0).method_19538());

        List<class_2561> tooltip = new ArrayList<>();
        bag.method_7851(bags, class_1792.class_9635.field_51353, tooltip, class_1836.field_41070);
        assertEquals("Use to rummage through it. Who knows what's inside?", tooltip.get(0).getString());
    }

    @Test
    void randomItemLoot() {
        // Registers an extra item under the id dragon_head, so the loop can show the table never
        // yields it even though it exists in the registry.
        class_1792 head = class_2378.method_10230(class_7923.field_41178, class_2960.method_60656("dragon_head"), new class_1792(new class_1792.class_1793()));
        class_52 table = world.method_8503().method_58576().method_58295(TrashBagItem.LOOT_TABLE);
        Set<class_1792> seen = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            List<class_1799> loot = table.method_51878(new class_8567.class_8568(world).method_51875(class_173.field_16235));
            assertEquals(1, loot.size());
            assertEquals(1, loot.get(0).method_7947());
            seen.add(loot.get(0).method_7909());
        }
        // More than five distinct items over 300 rolls shows the table does not keep returning the
        // same few.
        assertTrue(seen.size() > 5);
        assertTrue(seen.stream().noneMatch(item -> item == head || item == ObjectRegistry.TRASH_BAG.get()));
    }
}
