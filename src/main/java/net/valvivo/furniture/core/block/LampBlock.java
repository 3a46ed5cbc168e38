/*
 * A standing lamp whose TYPE records its place in a vertical run of lamps and whose LIT is kept
 * only where switchable allows it. Placement and every change above or below recompute TYPE
 * through GeneralUtil.verticalType. That neighbour update also clears LIT once the lamp stops
 * being a NONE or TOP piece. A use flips LIT, and only the server writes the new state.
 */
package net.valvivo.furniture.core.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5540;
import net.valvivo.foundation.block.VerticalConnectingType;
import net.valvivo.furniture.core.util.GeneralUtil;

import org.jetbrains.annotations.NotNull;

/**
 * A standing lamp. Lamps stacked on each other join into one lamp ({@link #TYPE}); only a lamp
 * standing alone or the top of a stack carries the shade and switches {@link #LIT}.
 */
public class LampBlock extends class_2248 {
    /**
     * Returned by method_53969 so the block can be built from its settings.
     */
    public static final MapCodec<LampBlock> CODEC = method_54094(LampBlock::new);
    public static final class_2754<VerticalConnectingType> TYPE = class_2754.method_11850("type", VerticalConnectingType.class);
    public static final class_2746 LIT = class_5540.field_27083;

    public LampBlock(class_4970.class_2251 settings) {
        super(settings);
        // A new lamp starts as NONE and unlit; placement then sets only TYPE, so LIT stays false.
        method_9590(method_9564().method_11657(TYPE, VerticalConnectingType.NONE).method_11657(LIT, false));
    }

    @Override
    protected @NotNull MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(TYPE, LIT);
    }

    /**
     * Only NONE and TOP answer true; every other connecting type is neither a lone lamp nor the
     * top of a stack and cannot be switched.
     */
    static boolean switchable(VerticalConnectingType type) {
        return type == VerticalConnectingType.NONE || type == VerticalConnectingType.TOP;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // TYPE comes from the lamps already at the target cell's top and bottom, so a lamp placed
        // onto a stack joins it at once.
        return method_9564().method_11657(TYPE, GeneralUtil.verticalType(context.method_8045(), context.method_8037(), this));
    }

    @Override
    protected @NotNull class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Horizontal neighbours cannot change TYPE, so their updates leave the state, LIT
        // included, untouched.
        if (direction.method_10164() == 0) return state;
        VerticalConnectingType type = GeneralUtil.verticalType(level, pos, this);
        // A lamp that gets another lamp on top is no longer the shade, so it goes out.
        return state.method_11657(TYPE, type).method_11657(LIT, switchable(type) && state.method_11654(LIT));
    }

    @Override
    protected @NotNull class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // Uses on a piece that cannot be switched change nothing and return class_1269.field_5811.
        if (!switchable(state.method_11654(TYPE))) return class_1269.field_5811;
        // The toggle is written on the server only; the client sees the change when the new state
        // arrives.
        if (!level.field_9236) {
            level.method_8652(pos, state.method_11657(LIT, !state.method_11654(LIT)), 3);
        }
        // The result depends on whether this side is the client, so the same click gets one result
        // on each side.
        return class_1269.method_29236(level.field_9236);
    }
}
