/*
 * Tests the iron street lantern over two rounds. Using field_8074 on it sets POTS and places pot
 * blocks one below on the left and the right. A flower is planted in the right pot and taken back
 * out, and the lantern's block entity stores it. Breaking the left pot in round one, or the
 * lantern in round two, removes both pots and drops the flower and the pot item.
 */
package net.valvivo.furniture.core.block;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.valvivo.furniture.core.block.entity.StreetLanternBlockEntity;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import org.junit.jupiter.api.Test;

class StreetLanternTest extends BlockPlay {
    @Test
    void hangsPotsPlantsFlowersAndLosesPots() {
        class_1792 item = class_1802.POPPY;
        class_2338 lantern = new class_2338(0, 65, 0);
        class_2338 left = new class_2338(-1, 64, 0), right = new class_2338(1, 64, 0);
        place(lantern, ObjectRegistry.IRON_STREET_LANTERN.get());
        for (int round = 1; round <= 2; round++) {
            use(lantern, new class_1799(class_1802.field_8074));
            assertTrue(world.method_8320(lantern).method_11654(IronStreetLanternBlock.POTS));
            assertTrue(player.method_6047().method_7960());
            class_2680 pot = world.method_8320(left);
            // Only the left pot has LEFT set, and method_9574 on it returns field_8074.
            assertTrue(pot.method_11654(StreetLanternPotBlock.LEFT) && !world.method_8320(right).method_11654(StreetLanternPotBlock.LEFT));
            assertEquals(class_1802.field_8074, pot.method_26204().method_9574(world, left, pot).method_7909());

            // Planting uses one of the two flowers and stores it at index 1 for the right pot;
            // index 0 stays empty.
            use(right, new class_1799(item, 2));
            assertEquals(1, player.method_6047().method_7947());
            StreetLanternBlockEntity be = (StreetLanternBlockEntity) world.method_8321(lantern);
            assertSame(item, be.getFlower(1).method_7909());
            assertTrue(be.getFlower(0).method_7960());
            use(right, EMPTY);
            assertTrue(be.getFlower(1).method_7960());
            assertEquals(1, player.method_31548().method_18861(item));
            use(right, new class_1799(item));

            // The lantern survives round one, so round two hangs pots on it again. Drops pile up
            // across rounds, which is why each dropped count equals round.
            world.method_22352(round == 1 ? left : lantern, true);
            assertTrue(world.method_8320(left).method_26215() && world.method_8320(right).method_26215());
            assertEquals(round, dropped(item));
            assertEquals(round, dropped(class_1802.field_8074));
        }
        assertTrue(world.method_8320(lantern).method_26215());
    }
}
