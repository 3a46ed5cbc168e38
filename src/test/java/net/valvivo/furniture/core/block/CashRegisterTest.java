/*
 * Tests the cash register. till() places a north-facing register and returns its block entity, and
 * put() aims a use at one of its three compartments by hit x. The first test takes one register
 * through sneak-open and close, being held open by redstone, storing and taking items, timed
 * auto-close, a villager trade, a save and load, and breaking. The second test checks which
 * compartment a stack goes into and the comparator signal.
 */
package net.valvivo.furniture.core.block;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.valvivo.furniture.core.block.entity.CashRegisterBlockEntity;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import net.valvivo.furniture.core.registry.SoundRegistry;
import org.junit.jupiter.api.Test;

class CashRegisterTest extends BlockPlay {
    final class_2338 pos = new class_2338(0, 64, 0);

    CashRegisterBlockEntity till() {
        // The register must face north so that the x offsets in put() hit compartments 0 to 2 from
        // east to west.
        world.method_8652(pos, ObjectRegistry.CASH_REGISTER.get().method_9564().method_11657(class_2383.field_11177, class_2350.field_11043), 3);
        return (CashRegisterBlockEntity) world.method_8321(pos);
    }

    boolean state(class_2746 p) { return world.method_8320(pos).method_11654(p); }

    int signal() { return world.method_8320(pos).method_26176(world, pos); }

    void ticks(int n) { for (int i = 0; i < n; i++) world.tick(); }

    // Compartment 0, 1 or 2 of a north-facing register, from east to west.
    class_1269 put(int slot, class_1799 held) { return useAt(pos, held, class_2350.field_11036, 0.7 - slot * 0.2, 64.9, 0.5); }

    class_1799 stack(class_1792 item, int n) { return new class_1799(item, n); }

    @Test
    void opensTakesValuablesRingsUpAndDrops() {
        CashRegisterBlockEntity be = till();
        player.method_5660(true);
        use(pos, EMPTY);
        assertTrue(be.isOpen() && state(CashRegisterBlock.OPEN));
        assertEquals(1, heard(SoundRegistry.CASH_REGISTER.get()));
        use(pos, EMPTY);
        assertFalse(be.isOpen());
        assertEquals(1, heard(class_3417.field_40970));
        // isOpen() turns false at once, but the OPEN property clears only after
        // CLOSE_ANIMATION_TICKS.
        ticks(CashRegisterBlockEntity.CLOSE_ANIMATION_TICKS);
        assertFalse(state(CashRegisterBlock.OPEN));
        player.method_5660(false);

        // Power 15 opens the register and keeps it open for 300 ticks.
        world.setRedstonePower(pos, 15);
        assertTrue(state(CashRegisterBlock.POWERED) && be.isOpen());
        ticks(300);
        assertTrue(be.isOpen());
        world.setRedstonePower(pos, 0);
        // 64 field_8675 go into compartment 1 and give signal 5; an empty-hand use takes them all
        // back and the signal returns to 0.
        put(1, stack(class_1802.field_8675, 64));
        assertTrue(player.method_6047().method_7960());
        assertEquals(64, be.getItem(1).method_7947());
        assertEquals(5, signal());
        use(pos, EMPTY);
        assertEquals(64, player.method_31548().method_18861(class_1802.field_8675));
        assertEquals(0, signal());
        // Once power is gone, the register closes on its own after more than 199 and at most 206
        // further ticks.
        ticks(199);
        assertTrue(be.isOpen());
        ticks(7);
        assertFalse(be.isOpen() || state(CashRegisterBlock.OPEN));

        // Adds an armorer point of interest below the register and a villager tied to it. Using
        // the register then makes the player the villager's method_8257() and awards
        // cash_register_trade without opening the register.
        world.method_19494().add(pos.method_10074(), class_2960.method_60656("armorer"));
        class_1646 villager = class_1646.spawnWorking(world, new class_243(3, 64, 0), pos.method_10074());
        use(pos, EMPTY);
        assertSame(player, villager.method_8257());
        assertTrue(player.criteria.contains(class_2960.method_60655("furniture", "cash_register_trade")));
        assertFalse(be.isOpen());

        // The open flag and compartment 2 must survive writing through method_38244 and reading
        // into a new block entity.
        CashRegisterBlock.open(world, pos, be);
        put(2, stack(class_1802.field_8397, 40));
        CashRegisterBlockEntity copy = new CashRegisterBlockEntity(pos, world.method_8320(pos));
        copy.read(be.method_38244(null), null);
        assertTrue(copy.isOpen());
        assertEquals(40, copy.getItem(2).method_7947());
        assertTrue(copy.getItem(2).method_31574(class_1802.field_8397));
        world.method_22352(pos, true);
        assertEquals(40, dropped(class_1802.field_8397));
        assertEquals(1, dropped(ObjectRegistry.CASH_REGISTER.get().method_8389()));
    }

    @Test
    void slotChoiceAndComparatorSignal() {
        CashRegisterBlockEntity be = till();
        // The closed register refuses the stack, so the signal stays 0.
        put(0, stack(class_1802.field_8675, 8));
        assertEquals(0, signal());
        CashRegisterBlock.open(world, pos, be);
        // The field_8675 aimed at compartment 2, which holds the emerald, tops compartment 0 up
        // from 60 to 64 and leaves 6. Those 6 then go into compartment 1.
        put(0, stack(class_1802.field_8675, 60));
        put(2, stack(class_1802.EMERALD, 10));
        put(2, stack(class_1802.field_8675, 10));
        assertEquals(64, be.getItem(0).method_7947());
        assertEquals(6, player.method_6047().method_7947());
        put(2, player.method_6047());
        assertEquals(6, be.getItem(1).method_7947());
        assertEquals(10, be.getItem(2).method_7947());
        // Compartment 1 fills to 64. With every compartment full, the 6 held items stay in hand
        // and the signal is 11.
        put(1, stack(class_1802.field_8675, 64));
        put(2, stack(class_1802.field_8675, 6));
        assertEquals(6, player.method_6047().method_7947());
        assertEquals(11, signal());
        put(1, EMPTY);
        assertEquals(6, signal());
        // One field_8574 item in compartment 1 gives the same 11 as 64 field_8675 did.
        be.setItem(1, stack(class_1802.field_8574, 1));
        assertEquals(11, signal());
    }
}
