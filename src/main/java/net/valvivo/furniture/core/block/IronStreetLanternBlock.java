/*
 * Lets a single-bulb street lantern that is the top or sole segment take a flower-pot item and
 * grow two pot blocks, one on either side of the block below it. The lantern's POTS flag marks
 * this. The pot blocks carry facing, side and waterlogging, while the plants live in the lantern's
 * StreetLanternBlockEntity and are set or taken through usePot by slot number. potPos maps a slot
 * to its position for placing, planting and removal alike, and removePots undoes all of it when
 * the lantern is replaced or loses the flag.
 */
package net.valvivo.furniture.core.block;

import java.util.function.Supplier;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_9062;
import net.valvivo.foundation.block.VerticalConnectingType;
import net.valvivo.furniture.core.block.entity.StreetLanternBlockEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An iron street lantern that can carry two flower pots, one on each side below it. Using a
 * flower pot on the lantern places the pot blocks; the plants in them are stored in the
 * lantern's block entity. Breaking the lantern drops the pot and the plants.
 */
public class IronStreetLanternBlock extends StreetLanternBlock implements class_2343 {
    /** Whether the pots are hung; each pot block records which side it's on. */
    public static final class_2746 POTS = class_2746.method_11825("pots");

    /**
     * Supplies the pot block placed on both sides; it is resolved at placement time, not in the
     * constructor.
     */
    private final Supplier<class_2248> potBlock;

    public IronStreetLanternBlock(class_4970.class_2251 settings, Supplier<class_2248> potBlock) {
        super(settings);
        this.potBlock = potBlock;
        // Lanterns start without pots.
        method_9590(method_9564().method_11657(POTS, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(POTS);
    }

    /** A pot's block position: beside the block below the lantern, slot 0 on one side, slot 1 on the other. */
    public static class_2338 potPos(class_2338 lanternPos, class_2350 facing, int slot) {
        // Slot 0 and slot 1 use opposite rotations of the facing, so the pots sit on opposite
        // sides; removal must pass the same facing to find them again.
        return lanternPos.method_10074()
                .method_10093(slot == 0 ? facing.method_10160() : facing.method_10170());
    }

    public static boolean isPlantable(class_1799 stack) {
        // Accepts only block items whose block's default state is in either of the two tags; items
        // that place no block are rejected.
        return stack.method_7909() instanceof class_1747 blockItem
                && (blockItem.method_7711().method_9564().method_26164(class_3481.field_15480)
                || blockItem.method_7711().method_9564().method_26164(class_3481.field_15462));
    }

    private boolean canHavePots(class_2680 state) {
        var type = state.method_11654(TYPE);
        // Requires exactly one bulb, no pots yet, and connection type TOP or NONE, so a lantern
        // already holding pots can't take them again.
        return state.method_11654(BULBS) == 1 && !state.method_11654(POTS)
                && (type == VerticalConnectingType.TOP || type == VerticalConnectingType.NONE);
    }

    @Override
    @NotNull
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        if (stack.method_31574(class_1802.field_8074) && canHavePots(state)) {
            class_2350 facing = state.method_11654(field_11177);
            // Both spots are checked before anything is placed, so pots go up in pairs or not at
            // all.
            for (int i = 0; i < 2; i++) {
                if (!level.method_8320(potPos(pos, facing, i)).method_45474()) return class_9062.field_47733;
            }
            if (!level.field_9236) {
                // The lantern's flag is set first; each pot then takes the lantern's facing, LEFT
                // true only for slot 0, and WATERLOGGED when its spot holds water.
                level.method_8652(pos, state.method_11657(POTS, true), 3);
                for (int i = 0; i < 2; i++) {
                    class_2338 p = potPos(pos, facing, i);
                    level.method_8652(p, potBlock.get().method_9564()
                            .method_11657(StreetLanternPotBlock.field_11177, facing)
                            .method_11657(StreetLanternPotBlock.LEFT, i == 0)
                            .method_11657(StreetLanternPotBlock.WATERLOGGED, level.method_8316(p).method_39360(class_3612.field_15910)), 3);
                }
                // A single pot item pays for both pot blocks.
                stack.method_57008(1, player);
                level.method_8396(null, pos, class_3417.field_46649, class_3419.field_15245, 1.0F, 1.0F);
                level.method_33596(player, class_5712.field_28733, pos);
            }
            return class_9062.method_55644(level.field_9236);
        }
        // Any other item, or a lantern that can't take pots, leaves the click to other handling.
        return class_9062.field_47731;
    }

    /**
     * An empty slot takes one plantable item, a filled slot returns its plant to an empty hand,
     * and any other pairing passes, so plants are never swapped directly.
     */
    public static class_9062 usePot(class_1937 level, class_2338 lanternPos, int slot, class_1799 stack, class_1657 player) {
        // Nothing happens without the lantern's block entity.
        if (!(level.method_8321(lanternPos) instanceof StreetLanternBlockEntity be)) return class_9062.field_47731;
        class_1799 current = be.getFlower(slot);
        if (current.method_7960()) {
            if (!isPlantable(stack)) return class_9062.field_47731;
            if (!level.field_9236) {
                // Only one item is stored, copied before the held stack shrinks.
                be.setFlower(slot, stack.method_46651(1));
                stack.method_57008(1, player);
                level.method_8396(null, lanternPos, class_3417.field_14653, class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_9062.method_55644(level.field_9236);
        }
        if (stack.method_7960()) {
            if (!level.field_9236) {
                class_1799 removed = be.removeFlower(slot);
                // The plant goes into the inventory if it fits; otherwise it is dropped at the
                // player.
                if (!player.method_7270(removed)) {
                    player.method_7328(removed, false);
                }
                level.method_8396(null, lanternPos, class_3417.field_15037, class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_9062.method_55644(level.field_9236);
        }
        return class_9062.field_47731;
    }

    /** Drops the plants (and optionally the pot item) and clears the pot blocks. */
    public static void removePots(class_1937 level, class_2338 lanternPos, class_2680 lanternState, boolean dropPot) {
        if (level.method_8321(lanternPos) instanceof StreetLanternBlockEntity be) {
            for (int i = 0; i < 2; i++) {
                // Each plant is taken out of the block entity and dropped at its own pot position,
                // found with the facing from the given lantern state.
                class_1799 flower = be.removeFlower(i);
                if (!flower.method_7960()) {
                    class_2338 p = potPos(lanternPos, lanternState.method_11654(field_11177), i);
                    class_1264.method_5449(level, p.method_10263(), p.method_10264(), p.method_10260(), flower);
                }
            }
        }
        // The pot item drops at the lantern itself, since one item placed both pots.
        if (dropPot) class_1264.method_5449(level, lanternPos.method_10263(), lanternPos.method_10264(), lanternPos.method_10260(), new class_1799(class_1802.field_8074));
        class_2350 facing = lanternState.method_11654(field_11177);
        for (int i = 0; i < 2; i++) {
            class_2338 p = potPos(lanternPos, facing, i);
            class_2680 pot = level.method_8320(p);
            // Only blocks that are still pots are cleared, each replaced by the block form of its
            // fluid, so a waterlogged pot leaves water behind.
            if (pot.method_26204() instanceof StreetLanternPotBlock) {
                level.method_8652(p, pot.method_26227().method_15759(), 3);
            }
        }
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean isMoving) {
        // Cleanup runs when the lantern becomes another block or keeps its block but loses POTS,
        // and it always drops the pot item; it runs before super.
        if (state.method_11654(POTS) && (!newState.method_27852(this) || !newState.method_11654(POTS))) {
            removePots(world, pos, state, true);
        }
        super.method_9536(state, world, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new StreetLanternBlockEntity(pos, state);
    }
}
