/*
 * A wall lamp with a horizontal facing and a LIT flag. Placement picks the facing from the clicked
 * side or, failing that, from the placement direction. Each use flips LIT, and only the server
 * writes the new state.
 */
package net.valvivo.furniture.core.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5540;

import org.jetbrains.annotations.NotNull;

/** A lamp hung on a wall, facing away from it; each use switches {@link #LIT}. */
public class LampWallBlock extends class_2383 {
    /**
     * Returned by method_53969 so the block can be built from its settings.
     */
    public static final MapCodec<LampWallBlock> CODEC = method_54094(LampWallBlock::new);
    public static final class_2746 LIT = class_5540.field_27083;

    public LampWallBlock(class_4970.class_2251 settings) {
        super(settings);
        // A new wall lamp starts facing field_11043 and unlit.
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(LIT, false));
    }

    @Override
    protected @NotNull MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, LIT);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // A clicked wall side faces the lamp away from that wall; otherwise it faces the player.
        class_2350 side = context.method_8038();
        // Clicking the east face of a wall gives side EAST with y step 0, so the lamp faces east.
        // Clicking the top of a floor gives side UP with y step 1, so the fallback is taken.
        return method_9564().method_11657(field_11177, side.method_10164() == 0 ? side : context.method_8042().method_10153());
    }

    @Override
    protected @NotNull class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // Unlike the standing lamp, every wall lamp can be switched; there is no stack check
        // before the toggle.
        if (!level.field_9236) {
            level.method_8652(pos, state.method_11657(LIT, !state.method_11654(LIT)), 3);
        }
        return class_1269.method_29236(level.field_9236);
    }
}
