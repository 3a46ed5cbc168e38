/*
 * Tests the bin block in the test world from ModTest. Before each test a bin is placed at POS, the
 * test uses it with held stacks through use(), and small helpers read back the fill stage, dropped
 * item entities, the player's newest message and recorded particles. The first test takes one bin
 * through filling, recycling, ambient client particles, emptying and the decorative toggle in
 * order, so each later assertion depends on the steps before it. The other tests check the
 * comparator scale, use in creative mode and recycling yields.
 */
package net.valvivo.furniture.core.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import net.valvivo.foundation.registry.FoundationParticles;
import net.valvivo.furniture.Furniture;
import net.valvivo.furniture.ModTest;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import net.valvivo.furniture.neoforge.config.FurnitureNeoForgeConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BinBlockTest extends ModTest {
    /**
     * Shared position of the bin; state() and stage() read this position, so it must match where
     * the bin is placed.
     */
    static final class_2338 POS = new class_2338(0, 64, 0);

    @BeforeEach
    void bin() {
        place(POS, ObjectRegistry.BIN.get());
    }

    class_2680 state() {
        return world.method_8320(POS);
    }

    int stage() {
        return state().method_11654(BinBlock.FILL_STAGE);
    }

    /**
     * Lists each item entity as "count id" in entity order, so an assertion checks both order and
     * amounts; entities of any other kind are filtered out.
     */
    List<String> drops() {
        return world.entities().stream().filter(e -> e instanceof class_1542)
                .map(e -> ((class_1542) e).method_6983()).map(s -> s.method_7947() + " " + class_7923.field_41178.method_10221(s.method_7909())).toList();
    }

    /**
     * Returns the text of the last entry in player.messages. It throws on an empty list, so call
     * it only after an action that sends a message.
     */
    String notice() {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    /**
     * Counts the particles recorded by the given level whose effect's method_10295() is the given
     * type. It works on the server world and on a client copy alike.
     */
    long particles(class_1937 level, class_2396<?> type) {
        return level.particles.stream().filter(p -> p.effect().method_10295() == type).count();
    }

    /**
     * Builds a single fresh stack and applies method_7974(damage) to it, giving the partly worn
     * tools used for recycling.
     */
    static class_1799 damaged(class_1792 item, int damage) {
        class_1799 stack = new class_1799(item);
        stack.method_7974(damage);
        return stack;
    }

    @Test
    void fillRecycleEmptyAndToggle() {
        class_1799 sticks = new class_1799(class_1802.field_8600, 64);
        // The first nine stick uses must not yet emit field_11251 particles; the tenth, just
        // below, must award bin_flies and emit 20 of them.
        for (int i = 0; i < 9; i++) use(POS, sticks);
        assertEquals(0, particles(world, class_2398.field_11251));
        use(POS, sticks);
        assertEquals(List.of(Furniture.identifier("bin_flies")), player.criteria);
        assertEquals(20, particles(world, class_2398.field_11251));
        // The bin is already at MAX_FILL_STAGE, so the sword with 125 damage is recycled into 3
        // iron nuggets. The sticks went from 64 to 54, so ten were used, and the comparator is at
        // its top value 15.
        use(POS, damaged(class_1802.IRON_SWORD, 125));
        assertEquals(List.of("3 minecraft:iron_nugget"), drops());
        assertTrue(notice().startsWith("Recycled into 3 "));
        assertEquals(BinBlock.MAX_FILL_STAGE, stage());
        assertEquals(54, sticks.method_7947());
        assertEquals(15, state().method_26176(world, POS));

        // With flyFrequency at 1, the test expects each of the 100 animate calls below to add one
        // FLY particle.
        FurnitureNeoForgeConfig.flyFrequency = 1;
        // Ambient particles show on the client's copy of the bin.
        class_638 client = new class_638();
        // Copies the bin state into a fresh client world (flags 18) so that method_9496 has a
        // client level to emit ambient particles into.
        client.method_8652(POS, state(), 18);
        for (int i = 0; i < 100; i++) state().method_26204().method_9496(state(), client, POS, client.field_9229);
        assertTrue(particles(client, FoundationParticles.COLORED_STEAM.get()) > 0);
        assertEquals(100, particles(client, FoundationParticles.FLY.get()));

        // With bagDropChance at 100, emptying the bin with an empty hand must drop a trash bag. It
        // is drops().get(1) because the nuggets from the recycle step are still in the world.
        FurnitureNeoForgeConfig.bagDropChance = 100;
        use(POS, class_1799.field_8037);
        assertEquals(0, stage());
        assertEquals("1 furniture:trash_bag", drops().get(1));
        assertEquals("You emptied the bin and found a trash bag", notice());

        // Sneaking with an empty hand sets DECORATIVE. After that, using sticks neither fills the
        // bin nor uses up a stick: the stage stays 0 and the count stays 54.
        player.method_5660(true);
        use(POS, class_1799.field_8037);
        assertTrue(state().method_11654(BinBlock.DECORATIVE));
        assertEquals("The bin is now decorative", notice());
        player.method_5660(false);
        use(POS, sticks);
        assertEquals(0, stage());
        assertEquals(54, sticks.method_7947());
    }

    @Test
    void fillStagesAndComparatorScale() {
        // Sets each of the 12 fill stages directly and records the comparator output. The expected
        // row climbs unevenly from 0 to 15; for example, stage 1 gives 1 and stage 2 gives 3.
        int[] outputs = new int[12];
        for (int s = 0; s < 12; s++) {
            world.method_8652(POS, state().method_11657(BinBlock.FILL_STAGE, s), 3);
            outputs[s] = state().method_26176(world, POS);
        }
        assertArrayEquals(new int[] {0, 1, 3, 4, 5, 7, 8, 10, 11, 12, 14, 15}, outputs);

        class_1799 sword = new class_1799(class_1802.IRON_SWORD);
        // The loop left the bin at stage 11. A sword used on it now empties the bin instead of
        // recycling, keeps the sword, and with bagDropChance 0 drops nothing.
        FurnitureNeoForgeConfig.bagDropChance = 0;
        use(POS, sword);
        assertEquals(0, stage());
        assertEquals(1, sword.method_7947());
        assertEquals(List.of(), drops());
        assertEquals("You emptied the bin", notice());

        // In creative mode (field_7477 set), two sword uses from stage 9 reach MAX_FILL_STAGE
        // without using up the sword. The criteria list still holds one entry and 40 field_11251
        // particles are counted.
        player.method_31549().field_7477 = true;
        world.method_8652(POS, state().method_11657(BinBlock.FILL_STAGE, 9), 3);
        use(POS, sword);
        use(POS, sword);
        assertEquals(BinBlock.MAX_FILL_STAGE, stage());
        assertEquals(1, sword.method_7947());
        assertEquals(1, player.criteria.size());
        assertEquals(40, particles(world, class_2398.field_11251));
    }

    @Test
    void recyclingCounts() {
        // Item properties with 100 durability, shared by the two armour pieces built below.
        class_1792.class_1793 durable = new class_1792.class_1793().method_7895(100);
        player.method_31549().field_7477 = true;
        // Each stack is used in creative mode, so none is used up. The expected list has six
        // entries for seven stacks, so not every stack yields nuggets.
        for (class_1799 stack : List.of(new class_1799(class_1802.IRON_SWORD), damaged(class_1802.IRON_SWORD, 250),
                damaged(class_1802.GOLDEN_SWORD, 16),
                new class_1799(new class_1831(class_1834.field_8930, new class_1792.class_1793())),
                new class_1799(class_1802.IRON_HELMET),
                damaged(new class_1738(class_1740.field_7887, class_1738.class_8051.field_41935, durable), 70),
                damaged(new class_1738(class_1740.field_7895, class_1738.class_8051.field_41937, durable), 100))) {
            use(POS, stack);
        }
        assertEquals(List.of("4 minecraft:iron_nugget", "1 minecraft:iron_nugget", "3 minecraft:gold_nugget",
                "4 minecraft:iron_nugget", "2 minecraft:iron_nugget", "1 minecraft:gold_nugget"), drops());
    }
}
