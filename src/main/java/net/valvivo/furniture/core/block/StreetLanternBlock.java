/*
 * A street lantern segment with a facing, a TYPE taken from the segments directly above and below,
 * and a BULBS count. TYPE is set on placement and refreshed whenever the cell above or below
 * changes, while horizontal changes go to the superclass. No code in this class sets BULBS to
 * anything but its default of 1.
 */
package net.valvivo.furniture.core.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_4970;
import net.valvivo.foundation.block.VerticalConnectingType;
import net.valvivo.furniture.core.util.GeneralUtil;

import org.jetbrains.annotations.NotNull;

/**
 * A street lantern post: segments stacked on each other join into one post ({@link #TYPE}), and
 * the lamp head at its top carries one or two bulbs.
 */
public class StreetLanternBlock extends class_2383 {
    /**
     * Returned by method_53969 so the block can be built from its settings.
     */
    public static final MapCodec<StreetLanternBlock> CODEC = method_54094(StreetLanternBlock::new);
    public static final class_2754<VerticalConnectingType> TYPE = class_2754.method_11850("type", VerticalConnectingType.class);
    /**
     * BULBS accepts only 1 and 2; any value outside that range is rejected when set.
     */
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
        // Placement sets only the facing and TYPE, so a new segment always has one bulb.
        return method_9564().method_11657(field_11177, context.method_8042().method_10153())
                .method_11657(TYPE, GeneralUtil.verticalType(context.method_8045(), context.method_8037(), this));
    }

    @Override
    protected @NotNull class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // A change on the y axis recomputes TYPE for this cell. Any other direction keeps the
        // superclass's neighbour handling, which the mirror and lamp skip.
        return direction.method_10164() != 0
                ? state.method_11657(TYPE, GeneralUtil.verticalType(level, pos, this))
                : super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }
}
