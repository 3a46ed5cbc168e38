/*
 * Tests the display block entity and the chair entity. display() builds a display entity tied to
 * the test world and can load it from a tag, so the save tag and the update-packet tag can both be
 * read back into fresh copies. The chair test checks that a chair without a rider is removed on
 * tick, and that dismounting removes the chair and sets the rider down at the stored exit
 * position.
 */
package net.valvivo.furniture.core.block.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.valvivo.furniture.core.block.BlockPlay;
import net.valvivo.furniture.core.entity.ChairEntity;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;
import org.junit.jupiter.api.Test;

class DisplayAndChairTest extends BlockPlay {
    final class_2338 pos = new class_2338(0, 64, 0);

    DisplayBlockEntity display(class_2487 loaded) {
        // Created with field_10340's default state; only the block entity itself is exercised.
        DisplayBlockEntity be = EntityTypeRegistry.DISPLAY_BLOCK_ENTITY.get().method_11032(pos, class_2246.field_10340.method_9564());
        be.method_31662(world);
        if (loaded != null) be.read(loaded, null);
        return be;
    }

    @Test
    void displayHoldsReducesSavesSendsAndDrops() {
        DisplayBlockEntity be = display(null);
        // Setting an item succeeds while the display is empty and fails while it holds one;
        // removing 1 of the 3 leaves 2.
        assertTrue(be.setDisplayedItem(new class_1799(class_1802.field_8675, 3)));
        assertFalse(be.setDisplayedItem(new class_1799(class_1802.field_8397)));
        be.removeDisplayedItem(1);
        // The save tag and the update packet's tag must both carry the item with count 2.
        for (class_2487 tag : new class_2487[]{be.method_38244(null), be.getUpdatePacket().nbt()}) {
            class_1799 copy = display(tag).getDisplayedItem();
            assertTrue(copy.method_31574(class_1802.field_8675) && copy.method_7947() == 2);
        }
        be.dropContents();
        assertTrue(be.getDisplayedItem().method_7960());
        // The drop is the entity at index 1 and sits at the block corner 0, 64, 0 with count 2.
        class_1542 drop = (class_1542) world.entities().get(1);
        assertEquals(2, drop.method_6983().method_7947());
        assertEquals(new class_243(0, 64, 0).toString(), drop.method_19538().toString());
        // After dropping, method_16887 still writes DisplayedItem, but method_38244 leaves it out.
        assertTrue(be.method_16887(null).method_10545("DisplayedItem"));
        assertFalse(be.method_38244(null).method_10545("DisplayedItem"));
    }

    @Test
    void chairDropsEmptySeatsAndSetsRiderDown() {
        class_1299<ChairEntity> type = EntityTypeRegistry.CHAIR.get();
        ChairEntity chair = type.method_5883(world), empty = type.method_5883(world);
        // Exit position 3, 64, -7; on dismount the rider is set at its centre, 3.5, 64, -6.5.
        chair.setSeat(pos, new class_2338(3, 64, -7));
        world.method_8649(chair);
        world.method_8649(empty);
        player.method_5804(chair);
        // One tick removes the chair without a rider and keeps the ridden one.
        world.tick();
        assertTrue(empty.method_31481());
        assertFalse(chair.method_31481());
        player.method_5848();
        assertTrue(chair.method_31481());
        assertEquals(new class_243(3.5, 64, -6.5).toString(), player.method_19538().toString());
    }
}
