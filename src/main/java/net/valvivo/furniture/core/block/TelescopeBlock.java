/*
 * A two-cell telescope block. Placing the lower cell writes the upper half above it, and each half
 * removes itself when the cell on its partner side is not the opposite half of this block. Only
 * the upper half makes a TelescopeBlockEntity. A use calls TelescopeViewHandler.start on the
 * client only, always with the lower position; that is the position getOrCreateBlockEntity
 * expects, since it looks one cell up for the entity.
 */
package net.valvivo.furniture.core.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.valvivo.furniture.client.handler.TelescopeViewHandler;
import net.valvivo.furniture.core.block.entity.TelescopeBlockEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A two-block telescope: the tripod below and the tube above it. The tube holds the block entity
 * (who looks through it, and {@link #ACTIVE} while someone does); a use on either half starts the
 * view on the client, keyed by the tripod's position.
 */
public class TelescopeBlock extends class_2383 implements class_2343 {
    public static final MapCodec<TelescopeBlock> CODEC = method_54094(TelescopeBlock::new);
    public static final class_2753 FACING = field_11177;
    /**
     * Defaults to false; nothing in this class writes it.
     */
    public static final class_2746 ACTIVE = class_2746.method_11825("active");
    /**
     * The code treats field_12607 as the lower half and field_12609 as the upper one.
     */
    public static final class_2754<class_2756> HALF = class_2741.field_12533;

    public TelescopeBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default HALF is the lower one, so the state from method_9605 is the tripod's.
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043).method_11657(ACTIVE, false)
                .method_11657(HALF, class_2756.field_12607));
    }

    @Override
    protected @NotNull MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, ACTIVE, HALF);
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 context) {
        // The tube needs a free cell above the tripod.
        return context.method_8045().method_8320(context.method_8037().method_10084()).method_26166(context)
                ? method_9564().method_11657(FACING, context.method_8042().method_10153()) : null;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // The upper half copies the placed state, so it keeps the same FACING and ACTIVE and
        // differs only in HALF.
        world.method_8652(pos.method_10084(), state.method_11657(HALF, class_2756.field_12609), 3);
    }

    @Override
    protected @NotNull class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Either half goes when its partner is no longer there.
        boolean lower = state.method_11654(HALF) == class_2756.field_12607;
        // The lower half only reacts to a change from above, and the upper half only to a change
        // from below. Breaking the tube sends the tripod an update from above, where it no longer
        // finds an upper telescope, so the tripod becomes air too.
        if (direction == (lower ? class_2350.field_11036 : class_2350.field_11033)
                && !(neighborState.method_27852(this) && neighborState.method_11654(HALF) != state.method_11654(HALF))) {
            return class_2246.field_10124.method_9564();
        }
        return state;
    }

    @Override
    protected @NotNull class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (level.field_9236) {
            // A use on the tube is moved down one cell, so both halves start the same view; a
            // repeated start at that position returns without sending anything.
            TelescopeViewHandler.start(state.method_11654(HALF) == class_2756.field_12609 ? pos.method_10074() : pos);
        }
        // The server changes nothing here; the view starts through the packet that
        // TelescopeViewHandler.start sends.
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The tripod has no block entity; only the tube keeps the telescope's data.
        return state.method_11654(HALF) == class_2756.field_12609 ? new TelescopeBlockEntity(pos, state) : null;
    }

    /** The block entity of the telescope whose tripod is at pos; on the server one is added if the tube lacks it. */
    public static @Nullable TelescopeBlockEntity getOrCreateBlockEntity(class_1937 world, class_2338 pos) {
        // pos must be the tripod's position; passing the tube's position would look one cell too
        // high.
        class_2338 tube = pos.method_10084();
        // An existing entity is returned on either side.
        if (world.method_8321(tube) instanceof TelescopeBlockEntity be) return be;
        class_2680 state = world.method_8320(tube);
        // The client never creates one, and neither side does when the cell above holds no
        // telescope.
        if (world.field_9236 || !(state.method_26204() instanceof TelescopeBlock)) return null;
        TelescopeBlockEntity be = new TelescopeBlockEntity(tube, state);
        // The new entity is added to the world at the tube's position before it is returned.
        world.method_8438(be);
        return be;
    }
}
