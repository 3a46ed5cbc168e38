/*
 * A horizontally facing mirror that carries a MirrorBlockEntity and a TYPE taken from the mirrors
 * directly above and below it. Placement sets FACING opposite to the placement direction and TYPE
 * from GeneralUtil.verticalType. Later changes above or below refresh TYPE, while FACING stays as
 * placed.
 */
package net.valvivo.furniture.core.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_4970;
import net.valvivo.foundation.block.VerticalConnectingType;
import net.valvivo.furniture.core.block.entity.MirrorBlockEntity;
import net.valvivo.furniture.core.util.GeneralUtil;

import org.jetbrains.annotations.NotNull;

/**
 * A standing mirror whose glass faces {@link #FACING}. Mirrors stacked on each other join into one
 * tall pane ({@link #TYPE}); the reflection is drawn by the mirror block entity's renderer.
 */
public class MirrorBlock extends class_2383 implements class_2343 {
    public static final MapCodec<MirrorBlock> CODEC = method_54094(MirrorBlock::new);
    /**
     * FACING is the superclass's own facing property, so superclass code that reads field_11177
     * sees the same value.
     */
    public static final class_2753 FACING = field_11177;
    public static final class_2754<VerticalConnectingType> TYPE = class_2754.method_11850("type", VerticalConnectingType.class);

    public MirrorBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043).method_11657(TYPE, VerticalConnectingType.NONE));
    }

    @Override
    protected @NotNull MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be added here, because the constructor sets them on the default
        // state and setting a property the block lacks is rejected.
        builder.method_11667(FACING, TYPE);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(FACING, context.method_8042().method_10153())
                .method_11657(TYPE, GeneralUtil.verticalType(context.method_8045(), context.method_8037(), this));
    }

    @Override
    protected @NotNull class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Horizontal neighbour changes return the state as it is, without passing it to the
        // superclass's handling.
        return direction.method_10164() != 0 ? state.method_11657(TYPE, GeneralUtil.verticalType(level, pos, this)) : state;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every mirror cell gets its own block entity whatever its TYPE, so each piece of a tall
        // pane has one.
        return new MirrorBlockEntity(pos, state);
    }
}
