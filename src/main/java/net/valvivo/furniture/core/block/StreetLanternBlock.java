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
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.valvivo.foundation.block.VerticalConnectingType;
import net.valvivo.furniture.core.util.GeneralUtil;

import org.jetbrains.annotations.NotNull;

/**
 * A street lantern post: segments stacked on each other join into one post ({@link #TYPE}), and
 * the lamp head at its top carries one or two bulbs.
 */
public class StreetLanternBlock extends class_2383 {
    public static final MapCodec<StreetLanternBlock> CODEC = method_54094(StreetLanternBlock::new);
    public static final class_2754<VerticalConnectingType> TYPE = class_2754.method_11850("type", VerticalConnectingType.class);
    public static final class_2758 BULBS = class_2758.method_11867("bulbs", 1, 2);

    public StreetLanternBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043)
                .method_11657(TYPE, VerticalConnectingType.NONE).method_11657(BULBS, 1));
    }

    @Override
    protected @NotNull MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, TYPE, BULBS);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(field_11177, context.method_8042().method_10153())
                .method_11657(TYPE, GeneralUtil.verticalType(context.method_8045(), context.method_8037(), this));
    }

    @Override
    protected @NotNull class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        return direction.method_10164() != 0
                ? state.method_11657(TYPE, GeneralUtil.verticalType(level, pos, this))
                : super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    /** Using the lamp head with an empty hand switches between one and two bulbs; hung pots leave room for one only. */
    @Override
    protected @NotNull class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        VerticalConnectingType type = state.method_11654(TYPE);
        if (type != VerticalConnectingType.NONE && type != VerticalConnectingType.TOP
                || state.method_28498(IronStreetLanternBlock.POTS) && state.method_11654(IronStreetLanternBlock.POTS)) {
            return class_1269.field_5811;
        }
        if (!level.field_9236) {
            level.method_8652(pos, state.method_11657(BULBS, state.method_11654(BULBS) == 1 ? 2 : 1), 3);
        }
        return class_1269.method_29236(level.field_9236);
    }
}
