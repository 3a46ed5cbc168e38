/*
 * Defines a pot block that sits beside an iron street lantern and only works while that lantern
 * exists. The lantern's position comes from the pot's facing and its LEFT flag (one block up, then
 * sideways). Placement checks, neighbor updates and interactions all check that the lantern
 * exists, faces the same way and has its POTS flag set. Interactions go to
 * IronStreetLanternBlock.usePot with the pot's slot. Removing the pot clears that lantern flag,
 * and losing the lantern removes the pot.
 */
package net.valvivo.furniture.core.block;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2464;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_9062;
import net.valvivo.furniture.core.util.GeneralUtil;

import org.jetbrains.annotations.NotNull;

/**
 * A pot placed beside an iron street lantern. Interactions are forwarded to the lantern,
 * and the pot only survives while a matching lantern with pots is present.
 */
public class StreetLanternPotBlock extends class_2383 implements class_3737 {
    public static final MapCodec<StreetLanternPotBlock> CODEC = method_54094(StreetLanternPotBlock::new);
    
    public static final class_2746 LEFT = class_2746.method_11825("left");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    
    // Shapes per facing for the left and the right pot.
    private static final Map<class_2350, class_265> LEFT_SHAPE = GeneralUtil.horizontalShapes(
            method_9541(7.5, 0, 5, 13.5, 6, 11));
    /**
     * The right box spans x 2.5 to 8.5 and the left spans 7.5 to 13.5, both 6 wide, 6 high and z 5
     * to 11. GeneralUtil.horizontalShapes turns each box into one shape per facing.
     */
    private static final Map<class_2350, class_265> RIGHT_SHAPE = GeneralUtil.horizontalShapes(
            method_9541(2.5, 0, 5, 8.5, 6, 11));
    
    public StreetLanternPotBlock(class_4970.class_2251 settings) {
        super(settings);
        // New pots default to facing north, left slot, not waterlogged; placement code elsewhere
        // may override these.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(field_11177, class_2350.field_11043)
                .method_11657(LEFT, true)
                .method_11657(WATERLOGGED, false));
    }
    
    @Override
    protected @NotNull MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
    
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, LEFT, WATERLOGGED);
    }
    
    /**
     * Pot slot in the lantern: the left pot is slot 0.
     */
    public static int slot(class_2680 state) {
        // A left pot maps to slot 0 and a right pot to slot 1, which is the index usePot receives.
        return state.method_11654(LEFT) ? 0 : 1;
    }
    
    public static class_2338 lanternPos(class_2680 state, class_2338 pos) {
        class_2350 facing = state.method_11654(field_11177);
        // The lantern is one block above the pot, then one step sideways. For a left pot the step
        // goes to the clockwise side of facing, and for a right pot to the counter-clockwise side,
        // so the two pots of one lantern sit on opposite sides of it.
        return pos.method_10084().method_10093(state.method_11654(LEFT) ? facing.method_10170() : facing.method_10160());
    }
    
    private static boolean hasLantern(class_2680 state, class_4538 level, class_2338 pos) {
        class_2680 lantern = level.method_8320(lanternPos(state, pos));
        // All three checks must pass: the block is an IronStreetLanternBlock, its POTS flag is
        // true, and its facing equals the pot's. A lantern rotated differently therefore does not
        // count.
        return lantern.method_26204() instanceof IronStreetLanternBlock
                && lantern.method_11654(IronStreetLanternBlock.POTS)
                && lantern.method_11654(IronStreetLanternBlock.field_11177) == state.method_11654(field_11177);
    }
    
    @Override
    protected @NotNull class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return (state.method_11654(LEFT) ? LEFT_SHAPE : RIGHT_SHAPE).get(state.method_11654(field_11177));
    }
    
    @Override
    protected @NotNull class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }
    
    /**
     * Forwards the interaction to the lantern this pot belongs to.
     */
    @Override
    protected @NotNull class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Without a valid lantern the method returns the fallback result and does not call usePot.
        if (!hasLantern(state, level, pos)) {
            return class_9062.field_47731;
        }
        return IronStreetLanternBlock.usePot(level, lanternPos(state, pos), slot(state), stack, player);
    }
    
    @Override
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Placement is allowed only where hasLantern already holds, so pots cannot exist without a
        // matching lantern.
        return hasLantern(state, level, pos);
    }
    
    /**
     * Schedules water ticks when waterlogged and removes the pot once its lantern is gone.
     */
    @Override
    protected @NotNull class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // A waterlogged pot schedules a water tick at water's own tick rate, so nearby water
            // keeps flowing.
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        if (!hasLantern(state, level, pos)) {
            // When the lantern is gone, the pot becomes its own fluid's block: water if
            // waterlogged, otherwise air.
            return state.method_26227().method_15759();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }
    
    /**
     * Clears the lantern's pots flag when this pot is removed.
     */
    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        // The lantern's POTS flag is cleared only when the pot is really replaced by another
        // block, not when the same block only changes state, and only while the lantern still
        // matches. This runs before super.
        if (!newState.method_27852(this) && hasLantern(state, level, pos)) {
            class_2338 lantern = lanternPos(state, pos);
            level.method_8652(lantern, level.method_8320(lantern).method_11657(IronStreetLanternBlock.POTS, false), 3);
        }
        super.method_9536(state, level, pos, newState, isMoving);
    }
    
    @Override
    public @NotNull class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
        // Picking this block gives a new stack of one fixed item.
        return new class_1799(class_1802.field_8074);
    }
    
    @Override
    protected @NotNull class_3610 method_9545(class_2680 state) {
        // When waterlogged, the pot reports still water; otherwise it uses the default fluid
        // state.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }
}
