/*
 * Checks the pells entity's placement, durability, armour slot, repair and pickup rules, and what
 * the client shows for it. placed() creates one by using the PELLS item on a floor block, and
 * hold, hit and dropped then act on it as the player and total the item entities on the ground.
 * onClient copies the server entity's tracked data into an entity in cw, so client-only fields and
 * the HUD can be checked after server-side hits. Each test is one sequence in which every
 * assertion depends on the durability and equipment left by the steps before it.
 */
package net.valvivo.furniture.core.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.*;
import net.valvivo.furniture.client.ClientTest;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;
import net.valvivo.furniture.core.registry.ObjectRegistry;

import org.junit.jupiter.api.Test;

class PellsTest extends ClientTest {
    static final class_1268 MAIN = class_1268.field_5808;
    static final class_1304 HEAD = class_1304.field_6169;

    PellsEntity placed() {
        class_2338 floor = new class_2338(0, 63, 0);
        place(floor, class_2246.field_10340);
        use(floor, new class_1799(ObjectRegistry.PELLS.get()));
        // orElseThrow fails the test at once if using the item made no PellsEntity; if there are
        // several, the first in stream order is taken.
        return (PellsEntity) world.entities().stream().filter(e -> e instanceof PellsEntity).findFirst().orElseThrow();
    }

    /** The client's copy of a server dummy, its tracked data synced as the game sends it. */
    PellsEntity onClient(PellsEntity server, PellsEntity client) throws Exception {
        if (client == null) {
            // Only a null argument creates a new entity; passing the same client back later
            // resyncs it instead of adding a second one to cw.
            client = EntityTypeRegistry.PELLS.get().method_5883(cw);
            client.method_5808(0.5, 64, 0.5, 0, 0);
            cw.method_8649(client);
        }
        // The tracked-data field on class_1297 is private, so it is reached by reflection, and the
        // server's data is copied over the client's in place.
        Field f = class_1297.class.getDeclaredField("field_6011");
        f.setAccessible(true);
        ((class_2945) f.get(server)).copyTo((class_2945) f.get(client));
        return client;
    }

    void hold(PellsEntity pells, class_1799 stack) {
        player.method_6122(MAIN, stack);
        player.method_7287(pells, MAIN);
    }

    boolean hit(PellsEntity pells, float amount) {
        return pells.method_5643(world.method_48963().method_48802(player), amount);
    }

    int dropped(class_1792 item) {
        // Sums stack counts over every matching item entity in the world, so the counts grow as a
        // test goes on and later asserts check running totals.
        return world.entities().stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_31574(item))
                .mapToInt(e -> ((class_1542) e).method_6983().method_7947()).sum();
    }

    @Test
    void placedHitArmouredRepairedAndPickedUp() throws Exception {
        PellsEntity pells = placed();
        // Using the single PELLS item on the floor used it up, leaving the player's method_6047
        // stack empty.
        assertTrue(player.method_6047().method_7960());
        // 64.0 is one above the floor block at y 63.
        assertEquals(64.0, pells.method_23318());
        hold(pells, new class_1799(HELMET));
        class_1799 second = new class_1799(HELMET);
        second.method_7974(7);
        // The second hold swaps: the helmet given method_7974(7) goes on HEAD, and the first
        // helmet, at 0, comes back to the player.
        hold(pells, second);
        assertEquals(7, pells.method_6118(HEAD).method_7919());
        assertEquals(0, player.method_6047().method_7919());
        assertTrue(player.method_6047().method_31574(HELMET));

        player.method_6122(MAIN, new class_1799(class_1802.WHITE_WOOL));
        player.method_7324(pells);
        assertTrue(pells.getDurability() < 150 && pells.getDurability() > 148);
        assertEquals(List.of(class_2960.method_60655("furniture", "pells_wool")), player.criteria);
        PellsEntity client = onClient(pells, null);
        // The client's first popup carries the server's last damage amount, which shows the copied
        // data carries it.
        assertEquals(pells.getLastDamage(), client.popups.get(0).amount);
        c.tick();
        assertTrue(client.swayX > 0);

        player.method_5660(true);
        hold(pells, class_1799.field_8037);
        assertEquals("Repair it before you pick it up", player.messages.get(0).getString());
        player.method_5660(false);
        hold(pells, new class_1799(class_1802.field_17528, 2));
        // Two field_17528 items were held but only one was used, bringing durability back to 150.
        assertEquals(150, pells.getDurability());
        assertEquals(1, player.method_6047().method_7947());
        player.method_5660(true);
        hold(pells, class_1799.field_8037);
        assertTrue(pells.method_31481());
        // Pickup drops the pells as one item and the helmet still on HEAD as another.
        assertEquals(1, dropped(ObjectRegistry.PELLS.get()));
        assertEquals(1, dropped(HELMET));
    }

    @Test
    void durabilityThresholdsAndArmourRules() {
        PellsEntity pells = placed();
        pells.method_5673(HEAD, new class_1799(HELMET));
        assertTrue(hit(pells, 40));
        // 40 × (1 − 0.4/25) = 40 × 0.984 = 39.36, so 110.64 is expected with the helmet on HEAD.
        assertEquals(150 - 40 * (1 - 0.4f / 25), pells.getDurability(), 1e-3);
        assertEquals(1, dropped(class_1802.field_8861));
        hit(pells, 90);
        // Running total: the 90 hit adds three field_8861 to the one dropped before, and the
        // helmet comes off as well.
        assertEquals(4, dropped(class_1802.field_8861));
        assertEquals(1, dropped(HELMET));
        hold(pells, new class_1799(HELMET));
        // At this durability holding out a helmet is refused: HEAD stays empty, the player keeps
        // the helmet and no criterion is granted.
        assertTrue(pells.method_6118(HEAD).method_7960());
        assertTrue(player.method_6047().method_31574(HELMET));
        assertTrue(player.criteria.isEmpty());
        hit(pells, 50);
        assertEquals(0, pells.getDurability());
        assertEquals(6, dropped(class_1802.field_8861));
        assertFalse(hit(pells, 5));
        assertEquals(List.of(class_2960.method_60655("furniture", "pells_broken")), player.criteria);

        class_2487 nbt = new class_2487();
        nbt.method_10548("Durability", 999);
        pells.method_5749(nbt);
        // A stored Durability of 999 is capped at the 150 maximum on load.
        assertEquals(150, pells.getDurability());
        place(new class_2338(0, 65, 0), class_2246.field_10340);
        world.tick();
        // A block placed at y 65, just above the entity standing at 64, makes the next world tick
        // remove it and drop it as one item.
        assertTrue(pells.method_31481());
        assertEquals(1, dropped(ObjectRegistry.PELLS.get()));
    }

    @Test
    void hudShowsStatsWithAWeaponAndWarnsNearBreaking() throws Exception {
        PellsEntity pells = placed();
        PellsEntity client = onClient(pells, null);
        c.field_1765 = new class_3966(client);
        c.frame(0);
        // With an empty hand and full durability no tooltip is drawn.
        assertTrue(c.hud.tooltips.isEmpty());
        cp.method_6122(MAIN, new class_1799(class_1802.field_8547));
        client.method_5673(HEAD, new class_1799(HELMET));
        // The helmet is only on the client copy, so the server takes the full 10 and the HUD shows
        // 150 − 10 = 140, with Armor 2 from that client helmet.
        hit(pells, 10);
        onClient(pells, client);
        c.frame(0);
        assertEquals(List.of("   Health: 140 / 150", "   Armor: 2", "Use a hay bale on it to repair it"), c.hud.tooltips.get(0).lines());
        assertEquals(List.of("hud/heart/full", "hud/armor_full"), c.hud.sprites.stream().map(s -> s.id().method_12832()).toList());
        cp.method_6122(MAIN, class_1799.field_8037);
        hit(pells, 126);
        onClient(pells, client);
        c.frame(0);
        // 126 more leaves 140 − 126 = 14 of 150; with an empty hand the stat lines are gone and
        // only the warning and the hint remain.
        assertEquals(List.of("Almost broken", "Use a hay bale on it to repair it"), c.hud.tooltips.get(0).lines());
    }
}
