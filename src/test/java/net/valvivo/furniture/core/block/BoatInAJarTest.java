/*
 * Tests the boat-in-a-jar block. Empty-hand uses shake it and raise the energy kept in its block
 * entity; enough energy plays a warning sound and then breaks the jar. Energy decays by a factor
 * of 0.96 per world tick, field_8600 repairs the jar, and the water potion from water() starts a
 * storm. During the STORM_DURATION ticks of a storm, energy stays at or above about 2.1.
 */
package net.valvivo.furniture.core.block;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.valvivo.furniture.core.block.entity.BoatInAJarBlockEntity;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import net.valvivo.furniture.neoforge.config.FurnitureNeoForgeConfig;
import org.junit.jupiter.api.Test;

class BoatInAJarTest extends BlockPlay {
    final class_2338 pos = new class_2338(0, 64, 0);

    /**
     * Casts the block entity at pos; valid only after the jar has been placed.
     */
    BoatInAJarBlockEntity jar() { return (BoatInAJarBlockEntity) world.method_8321(pos); }

    boolean broken() { return world.method_8320(pos).method_11654(BoatInAJarBlock.BROKEN); }

    void shake(int times) { for (int i = 0; i < times; i++) use(pos, EMPTY); }

    class_1799 water() { return class_1844.method_57400(class_1802.field_8574, class_1847.field_8991); }

    @Test
    void shakesWarnsBreaksIsRepairedAndStorms() {
        place(pos, ObjectRegistry.BOAT_IN_A_JAR.get());
        shake(4);
        // After four shakes the energy is 3.766 and one warning sound (field_14808) has played,
        // but the jar is still whole.
        assertEquals(3.766f, jar().getEnergy(), 1e-3);
        assertEquals(1, heard(class_3417.field_14808));
        assertFalse(broken());
        // Two more shakes break the jar: one field_15215 sound, a final particle batch of count
        // 12, and the broke notice.
        shake(2);
        assertTrue(broken());
        assertEquals(1, heard(class_3417.field_15215));
        assertEquals(12, world.particles.get(world.particles.size() - 1).count());
        assertEquals("hud.furniture.boat_in_a_jar.broke", notice());
        world.tick();
        // One world tick multiplies the energy by 0.96, here from 5.43.
        assertEquals(5.43f * 0.96f, jar().getEnergy(), 1e-4);

        // The repair uses one of the two held field_8600 items.
        use(pos, new class_1799(class_1802.field_8600, 2));
        assertFalse(broken());
        assertEquals(1, player.method_6047().method_7947());
        assertEquals("hud.furniture.boat_in_a_jar.repaired", notice());

        use(pos, water());
        assertTrue(player.method_6047().method_31574(class_1802.field_8469));
        assertEquals("hud.furniture.boat_in_a_jar.storm", notice());
        class_638 client = new class_638();
        client.method_8652(pos, world.method_8320(pos), 3);
        // Delivers STORM_EVENT to the client's block entity through method_11004; its next tick
        // must emit field_18306 particles at y 64.75.
        client.method_8321(pos).method_11004(BoatInAJarBlockEntity.STORM_EVENT, 0);
        client.tick();
        assertTrue(client.particles.stream().anyMatch(p -> p.effect() == class_2398.field_18306 && p.y() == 64.75));
        // The energy must never drop below 2.1 during the storm. Once the storm ends, the 0.96
        // decay per tick resumes.
        for (int i = 0; i < BoatInAJarBlockEntity.STORM_DURATION; i++) {
            world.tick();
            assertTrue(jar().getEnergy() >= 2.1f - 1e-4);
        }
        assertFalse(jar().isStorming());
        float held = jar().getEnergy();
        world.tick();
        assertEquals(held * 0.96f, jar().getEnergy(), 1e-6);
    }

    @Test
    void energyThresholds() {
        place(pos, ObjectRegistry.BOAT_IN_A_JAR.get());
        // With breaking disabled, six shakes leave the jar whole and play three warnings. After
        // breaking is enabled again, a single shake breaks it.
        FurnitureNeoForgeConfig.enableBreaking = false;
        shake(6);
        FurnitureNeoForgeConfig.enableBreaking = true;
        assertFalse(broken());
        assertEquals(3, heard(class_3417.field_14808));
        shake(1);
        assertTrue(broken());
        // Shakes on a broken jar hold the energy at maxEnergy() and add no break or warning
        // sounds.
        shake(5);
        assertEquals(BoatInAJarBlockEntity.maxEnergy(), jar().getEnergy());
        assertEquals(1, heard(class_3417.field_15215));
        assertEquals(3, heard(class_3417.field_14808));
        // 200 ticks of decay bring the energy down to exactly 0.
        for (int i = 0; i < 200; i++) world.tick();
        assertEquals(0f, jar().getEnergy());

        use(pos, new class_1799(class_1802.field_8600));
        // A plain field_8574 stack, without the contents that water() adds, does not start a
        // storm.
        use(pos, new class_1799(class_1802.field_8574));
        world.tick();
        assertFalse(jar().isStorming());
        use(pos, water());
        float max = 0;
        for (int i = 0; i < 100; i++) {
            world.tick();
            max = Math.max(max, jar().getEnergy());
        }
        // Storm energy stays between 2.1 and warnEnergy() for the whole storm.
        assertTrue(jar().isStorming() && max <= BoatInAJarBlockEntity.warnEnergy() && max >= 2.1f);
        float during = jar().getEnergy();
        // A second water use during the storm leaves the energy unchanged, and a field_8574 item
        // is still in hand.
        use(pos, water());
        assertTrue(player.method_6047().method_31574(class_1802.field_8574));
        assertEquals(during, jar().getEnergy());
        assertFalse(broken());
    }
}
