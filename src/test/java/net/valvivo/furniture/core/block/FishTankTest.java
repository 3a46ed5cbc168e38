/*
 * Tests the two-block fish tank. Placing from the foot adds a head half to the south, facing
 * south. A fish item used on either half sets the matching property on both halves. Random animate
 * calls play ambience, and breaking one half removes both halves and releases the stored fish as
 * entities.
 */
package net.valvivo.furniture.core.block;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.valvivo.furniture.core.block.entity.FishTankBlockEntity;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import org.junit.jupiter.api.Test;

class FishTankTest extends BlockPlay {
    /**
     * head is one block south of foot, where placement must put the second half.
     */
    final class_2338 foot = new class_2338(0, 64, 0), head = foot.method_10093(class_2350.field_11035);

    boolean has(class_2338 pos, class_2746 fish) { return world.method_8320(pos).method_11654(fish); }

    java.util.List<class_1297> fish(Class<?> type) { return world.entities().stream().filter(type::isInstance).toList(); }

    @Test
    void placesTwoHalvesTakesFishAndFreesThem() {
        class_2248 tank = ObjectRegistry.FISH_TANK.get();
        use(foot, new class_1799(tank));
        assertEquals(class_2742.field_12557, world.method_8320(foot).method_11654(FishTankBlock.PART));
        assertEquals(class_2742.field_12560, world.method_8320(head).method_11654(FishTankBlock.PART));
        assertEquals(class_2350.field_11035, world.method_8320(head).method_11654(FishTankBlock.FACING));

        // Using field_8714 on the head records salmon in the foot's block entity, sets HAS_SALMON
        // on both halves, and leaves field_8550 in hand.
        use(head, new class_1799(class_1802.field_8714));
        assertTrue(((FishTankBlockEntity) world.method_8321(foot)).hasSalmon());
        assertTrue(has(foot, FishTankBlock.HAS_SALMON) && has(head, FishTankBlock.HAS_SALMON));
        assertTrue(player.method_6047().method_31574(class_1802.field_8550));
        assertEquals("hud.furniture.fish_tank.added", notice());
        use(foot, new class_1799(class_1802.field_8666));
        // HAS_COD is cleared on the head alone; after one tick both halves must show it again.
        world.method_8652(head, world.method_8320(head).method_11657(FishTankBlock.HAS_COD, false), 3);
        world.tick();
        assertTrue(has(head, FishTankBlock.HAS_COD) && has(foot, FishTankBlock.HAS_COD));
        assertFalse(has(head, FishTankBlock.HAS_PUFFERFISH));

        // The seeded random keeps the sound count repeatable; the bounds allow 3 to 29 sounds from
        // 100 calls.
        class_5819 random = new class_5819.Simple(new java.util.Random(7));
        for (int i = 0; i < 100; i++) tank.method_9496(world.method_8320(foot), world, foot, random);
        long sounds = heard(class_3417.field_15237);
        assertTrue(sounds > 2 && sounds < 30, "ambience " + sounds);

        // Breaking the head clears both halves and spawns one class_1462 and no class_1454. The
        // class_1431 entity appears at z 1.5 and y 64, in the head's block.
        world.playerBreakBlock(head, player);
        assertTrue(world.method_8320(foot).method_26215() && world.method_8320(head).method_26215());
        assertEquals(1, fish(class_1462.class).size());
        assertEquals(0, fish(class_1454.class).size());
        class_243 cod = fish(class_1431.class).get(0).method_19538();
        assertEquals(1.5, cod.field_1350);
        assertEquals(64.0, cod.field_1351);
    }
}
