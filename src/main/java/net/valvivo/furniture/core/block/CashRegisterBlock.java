/*
 * Runs a furniture register whose block state holds a facing plus OPEN and POWERED flags, while
 * its block entity holds the stored items and the real open flag. Item use files valuables into a
 * compartment picked by compartmentAt and findSlotFor. Empty-hand use toggles, empties or opens
 * the register, or hands the player to a villager found by findMerchant. Every path first gets the
 * entity through getOrCreateBlockEntity and changes openness only through open and close, which
 * also play the sounds. A rising redstone signal opens it, its analog output comes from the block
 * entity, and replacing the block drops the stored items.
 */
package net.valvivo.furniture.core.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.class_10;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4140;
import net.minecraft.class_4153;
import net.minecraft.class_4208;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_7473;
import net.minecraft.class_9062;
import net.valvivo.foundation.block.FacingBlock;
import net.valvivo.furniture.core.block.entity.CashRegisterBlockEntity;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;
import net.valvivo.furniture.core.registry.SoundRegistry;
import net.valvivo.furniture.core.registry.TagRegistry;
import net.valvivo.furniture.core.registry.TriggerRegistry;
import net.valvivo.furniture.core.util.GeneralUtil;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A cash register with three compartments for valuables. Sneak-use toggles it open; while open,
 * valuables go into the clicked compartment and an empty hand takes them back out (an empty
 * compartment closes it). Otherwise a villager working a nearby station is rung up for trading.
 */
@SuppressWarnings("deprecation")
public class CashRegisterBlock extends FacingBlock implements class_2343 {
    /**
     * Declared as a state property that defaults to false, but every openness check in this class
     * asks the block entity's isOpen instead.
     */
    public static final class_2746 OPEN = class_2741.field_12537;

    /**
     * Holds the last redstone reading, so neighbour updates act only when it changes; only a
     * change from false to true opens the register.
     */
    public static final class_2746 POWERED = class_2741.field_12484;

    public CashRegisterBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state is closed and unpowered.
        method_9590(method_9564().method_11657(OPEN, false).method_11657(POWERED, false));
    }

    /**
     * Built in the default facing from four boxes in block units; all span x 0.125..0.875 (2..14
     * px), and the front edge moves back from 0.125 to 0.25, 0.3125 and 0.5625 as the tiers rise
     * to 0.875.
     */
    private static final Supplier<class_265> voxelShapeSupplier = () -> {
        // Stepped body of the register, rising towards the back.
        class_265 shape = class_259.method_1073();
        shape = class_259.method_1072(shape, class_259.method_1081(0.125, 0.0, 0.125, 0.875, 0.1875, 0.875), class_247.field_1366);
        shape = class_259.method_1072(shape, class_259.method_1081(0.125, 0.1875, 0.25, 0.875, 0.375, 0.875), class_247.field_1366);
        shape = class_259.method_1072(shape, class_259.method_1081(0.125, 0.375, 0.3125, 0.875, 0.5625, 0.875), class_247.field_1366);
        shape = class_259.method_1072(shape, class_259.method_1081(0.125, 0.5625, 0.5625, 0.875, 0.875, 0.875), class_247.field_1366);
        return shape;
    };
    /**
     * Holds one copy of the shape per horizontal facing, computed once when the class loads, so
     * the outline is a single map lookup.
     */
    public static final Map<class_2350, class_265> SHAPE = GeneralUtil.horizontalShapes(voxelShapeSupplier.get());

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // OPEN and POWERED are added after the parent's properties, which supply the facing that
        // method_9530 and compartmentAt read.
        builder.method_11667(OPEN, POWERED);
    }

    @NotNull
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE.get(state.method_11654(field_11177));
    }

    @Override
    protected boolean method_9516(class_2680 blockState, class_10 type) {
        return false;
    }

    @Override
    @NotNull
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        // Only valuables go into the compartments, and only while the register is open.
        if (!stack.method_31573(TagRegistry.CASH_REGISTER_VALUABLES)) {
            // Non-valuables and a closed register get this same result, so neither case moves any
            // item.
            return class_9062.field_47731;
        }
        // On the client this returns null when no entity exists yet, and the click is passed on
        // unchanged.
        CashRegisterBlockEntity be = getOrCreateBlockEntity(level, pos, state);
        if (be == null || !be.isOpen()) {
            return class_9062.field_47731;
        }
        // Items move only on the server; the client skips straight to the shared result below.
        if (!level.field_9236) {
            // Tries the compartment under the cursor first; findSlotFor supplies the fallback
            // order.
            int slot = findSlotFor(be, stack, compartmentAt(state, pos, hit.method_17784()));
            if (slot < 0) {
                return class_9062.field_47729; // all compartments full
            }
            class_1799 slotStack = be.getItem(slot);
            // An empty compartment takes the whole held stack; otherwise only the room left is
            // moved, e.g. 10 held into a slot at 60 of 64 moves min(10, 4) = 4.
            int moved = slotStack.method_7960()
                    ? stack.method_7947()
                    : Math.min(stack.method_7947(), slotStack.method_7914() - slotStack.method_7947());
            // Builds a new stack instead of growing the slot's stack in place: a copy of the held
            // item with the moved count, or the old contents raised by it.
            class_1799 newContents = slotStack.method_7960()
                    ? stack.method_46651(moved)
                    : slotStack.method_46651(slotStack.method_7947() + moved);
            // The held stack shrinks only after both copies above are made, so they still see the
            // original item.
            stack.method_57008(moved, player);
            be.setItem(slot, newContents);
            level.method_8396(null, pos, class_3417.field_24063, class_3419.field_15245, 0.6f, 1.6f);
        }
        // Built from the side flag, so client and server return matching results for the same
        // click.
        return class_9062.method_55644(level.field_9236);
    }

    @Override
    @NotNull
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
                                      class_3965 hit) {
        // The client returns at once without touching the block entity; the server makes every
        // decision below.
        if (level.field_9236) {
            return class_1269.field_5812;
        }
        CashRegisterBlockEntity be = getOrCreateBlockEntity(level, pos, state);
        if (be == null) {
            return class_1269.field_5811;
        }
        // Sneaking is checked before any other branch, so a sneaking player only toggles and never
        // takes items or trades.
        if (player.method_21823()) {
            if (be.isOpen()) {
                close(level, pos, be);
            } else {
                open(level, pos, be);
            }
            return class_1269.field_21466;
        }
        if (be.isOpen() && player.method_6047().method_7960()) {
            // A compartment is emptied all at once; clicking an empty one closes the register
            // instead.
            int slot = compartmentAt(state, pos, hit.method_17784());
            class_1799 taken = be.getItem(slot);
            if (taken.method_7960()) {
                close(level, pos, be); // nothing in the clicked compartment
                return class_1269.field_21466;
            }
            // The slot is cleared before the stack is handed over, so the items never sit in both
            // places; whatever the inventory refuses is dropped at the player.
            be.setItem(slot, class_1799.field_8037);
            if (!player.method_31548().method_7394(taken)) {
                player.method_7328(taken, false);
            }
            level.method_8396(null, pos, class_3417.field_24063, class_3419.field_15245, 0.6f, 1.3f);
            return class_1269.field_21466;
        }
        // Ring up a villager working a station next to the register; otherwise just open it.
        class_3218 serverLevel = (class_3218) level;
        class_1646 merchant = findMerchant(serverLevel, pos);
        if (merchant != null) {
            chime(level, pos);
            // Opens the villager's trading as a main-hand interaction, and the trade trigger fires
            // only for server players.
            merchant.method_5992(player, class_1268.field_5808);
            if (player instanceof class_3222 sp) TriggerRegistry.CASH_REGISTER_TRADE.get().trigger(sp);
        } else if (!be.isOpen()) {
            open(level, pos, be);
        }
        return class_1269.field_21466;
    }

    /** Opens the register and plays the chime; if it's already open it is only touched. */
    public static void open(class_1937 level, class_2338 pos, CashRegisterBlockEntity be) {
        if (be.isOpen()) {
            be.touch();
            return;
        }
        be.setOpen(true);
        chime(level, pos);
    }

    /**
     * Shared by open and the merchant branch, so a trade sounds the same as opening.
     */
    private static void chime(class_1937 level, class_2338 pos) {
        level.method_8396(null, pos, SoundRegistry.CASH_REGISTER.get(), class_3419.field_15245, 0.3f, 1.4f);
    }

    /** Closes the register if it's open and plays the closing sound. */
    public static void close(class_1937 level, class_2338 pos, CashRegisterBlockEntity be) {
        if (be.isOpen()) {
            be.setOpen(false);
            level.method_8396(null, pos, class_3417.field_40970, class_3419.field_15245, 0.8f, 0.8f);
        }
    }

    /**
     * Which of the three compartments a hit lands in, from the hit's position along the
     * register's width.
     */
    public static int compartmentAt(class_2680 state, class_2338 pos, class_243 location) {
        // The compartments run along this horizontal direction, derived from the facing, across
        // the register's front.
        class_2350 right = state.method_11654(field_11177).method_10160();
        // The offset is taken from the block centre, so each component of a hit on the block lies
        // in -0.5..0.5.
        class_243 local = location.method_1020(class_243.method_24953(pos));
        // Projects the offset onto that axis and shifts it to 0..1; e.g. a hit 0.2 along it gives
        // along 0.7, and (0.7·16 − 4) / 2.667 = 2.7 truncates to compartment 2, while the centre
        // gives (8 − 4) / 2.667 = 1.5, which is 1; hits outside 4..12 px clamp to 0 or 2.
        double along = local.field_1352 * right.method_10148() + local.field_1350 * right.method_10165() + 0.5;
        // The compartments share the 4..12 px span, each 8/3 px wide.
        return class_3532.method_15340((int) ((along * 16.0 - 4.0) / 2.6666666666666665), 0, 2);
    }

    /** The clicked compartment if it can take the stack, else the first one holding the same
     *  item with room left, else the first empty one; {@code -1} when none can take it. */
    private static int findSlotFor(CashRegisterBlockEntity be, class_1799 stack, int preferred) {
        // fits counts an empty compartment as fitting, so an empty clicked compartment is always
        // chosen.
        if (fits(be.getItem(preferred), stack)) return preferred;
        // This pass skips empty slots, so a matching partial stack is topped up before a fresh
        // compartment is used.
        for (int i = 0; i < CashRegisterBlockEntity.SLOTS; i++) {
            if (!be.getItem(i).method_7960() && fits(be.getItem(i), stack)) return i;
        }
        for (int i = 0; i < CashRegisterBlockEntity.SLOTS; i++) {
            if (be.getItem(i).method_7960()) return i;
        }
        return -1;
    }

    /**
     * Needs only one free item of room, which is why the caller caps the moved count at the room
     * left.
     */
    private static boolean fits(class_1799 slot, class_1799 stack) {
        return slot.method_7960()
                || (class_1799.method_31577(slot, stack) && slot.method_7947() < slot.method_7914());
    }

    /** A villager whose job site is a station below or beside this register, within range and
     *  with offers to trade. */
    @Nullable
    private static class_1646 findMerchant(class_3218 level, class_2338 pos) {
        class_4153 poi = level.method_19494();
        // Nine candidates checked in order: directly below, then for each horizontal direction the
        // neighbour and the block under it; the first station with a matching villager wins.
        List<class_2338> candidates = new ArrayList<>();
        candidates.add(pos.method_10074());
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            candidates.add(pos.method_10093(direction));
            candidates.add(pos.method_10093(direction).method_10074());
        }
        // Read once per search; it sizes the search box and also caps the distance to the station
        // centre.
        double merchantRange = PlatformHelper.getCashRegisterMerchantRange();
        for (class_2338 station : candidates) {
            // Skips positions whose point-of-interest type doesn't match the tag checked here; a
            // position with no point of interest counts as no match.
            if (!poi.method_19132(station).map(type -> type.method_40220(class_7473.field_39262)).orElse(false)) continue;
            // A global position, so equals against the villager's remembered job site also
            // compares the dimension.
            class_4208 stationPos = class_4208.method_19443(level.method_27983(), station);
            class_243 center = class_243.method_24953(station);
            // The box is a cube, so the distance check removes villagers in its corners beyond the
            // range; the rest must pass the flag checks, remember this exact station and have a
            // non-empty offer list.
            Optional<class_1646> villager = level.method_8390(class_1646.class,
                            new class_238(station).method_1014(merchantRange),
                            v -> v.method_5805() && !v.method_6109() && !v.method_6113() && !v.method_18009()
                                    && v.method_19538().method_1022(center) <= merchantRange
                                    && v.method_18868().method_18904(class_4140.field_18439)
                                    .map(stationPos::equals).orElse(false)
                                    && !v.method_8264().isEmpty())
                    .stream().findFirst();
            if (villager.isPresent()) return villager.get();
        }
        return null;
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean moving) {
        // Only changes matter: a steady signal opens the register once, and losing power just
        // clears POWERED without closing it.
        boolean signal = level.method_49803(pos);
        if (signal != state.method_11654(POWERED) && !level.field_9236) {
            level.method_8652(pos, state.method_11657(POWERED, signal), 2);
            if (signal) {
                // Opening happens only on the rising edge, through the same open helper as a
                // player click.
                CashRegisterBlockEntity be = getOrCreateBlockEntity(level, pos, state);
                if (be != null) open(level, pos, be);
            }
        }
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 level, class_2338 pos) {
        // Gives zero when the position holds no register block entity.
        return level.method_8321(pos) instanceof CashRegisterBlockEntity be ? be.getAnalogSignal() : 0;
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Items drop only when the block itself is replaced, not when just its state changes (e.g.
        // POWERED flips), and the neighbours are then notified of the change.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof CashRegisterBlockEntity be) {
            class_1264.method_17349(world, pos, be.getItems());
            world.method_8455(pos, this);
        }
        // The items are dropped before super runs.
        super.method_9536(state, world, pos, newState, moved);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CashRegisterBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // No ticker on the client; on the server each tick is forwarded to
        // CashRegisterBlockEntity.serverTick.
        return level.field_9236
                ? null
                : GeneralUtil.ticker(type, EntityTypeRegistry.CASH_REGISTER_BLOCK_ENTITY.get(),
                (tickLevel, tickPos, tickState, blockEntity) -> CashRegisterBlockEntity.serverTick(tickLevel, tickPos,
                        tickState, blockEntity));
    }

    /**
     * Returns the register's block entity, creating and adding one on the server if it's missing.
     */
    @Nullable
    private static CashRegisterBlockEntity getOrCreateBlockEntity(class_1937 level, class_2338 pos, class_2680 state) {
        // Covers a register whose block entity is absent; the new one is added to the level before
        // it is returned.
        if (level.method_8321(pos) instanceof CashRegisterBlockEntity be) return be;
        // Clients never create one, so every caller must handle null.
        if (level.field_9236) return null;
        var be = new CashRegisterBlockEntity(pos, state);
        level.method_8438(be);
        return be;
    }
}
