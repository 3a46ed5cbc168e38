/*
 * Builds a bin's overlay from its block state alone. It returns nothing when the option is off or
 * the block is not a bin. A decorative bin gets only the decorative toggle hint. Any other bin
 * gets its fill readout, a fill hint and that same toggle hint.
 */
package net.valvivo.furniture.client.overlay;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.valvivo.foundation.overlay.BlockInfoProvider;
import net.valvivo.foundation.overlay.InfoSection;
import net.valvivo.furniture.core.block.BinBlock;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Bin readout: its fill stage plus whether it is set to decorative.
 */
public class BinInfoProvider implements BlockInfoProvider {

    @Override
    public List<InfoSection> describe(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_3965 target) {
        if (!PlatformHelper.showBinInfo()) return List.of();
        if (!(state.method_26204() instanceof BinBlock)) return List.of();

        // The key is chosen from the current DECORATIVE value: a decorative bin shows hint_off and
        // a normal one hint_on. It is built before the early return so both branches can share it.
        class_2561 decorative = class_2561.method_43471(
                state.method_11654(BinBlock.DECORATIVE) ? "hud.furniture.bin.decorative_hint_off" : "hud.furniture.bin.decorative_hint_on")
                .method_27692(class_124.field_1080);
        if (state.method_11654(BinBlock.DECORATIVE)) return List.of(InfoSection.title(decorative));

        int fill = state.method_11654(BinBlock.FILL_STAGE);
        // A fill equal to or above MAX_FILL_STAGE switches this line's formatting and, below, the
        // hint key to full; for example, a stage one short of the maximum keeps the plain hint.
        class_2561 fillText = class_2561.method_43469("hud.furniture.bin.fill", fill, BinBlock.MAX_FILL_STAGE)
                .method_27692(fill >= BinBlock.MAX_FILL_STAGE ? class_124.field_1065 : class_124.field_1080);
        class_2561 hint = class_2561.method_43471(fill >= BinBlock.MAX_FILL_STAGE ? "hud.furniture.bin.full" : "hud.furniture.bin.hint")
                .method_27692(class_124.field_1080);
        return List.of(InfoSection.title(fillText), InfoSection.title(hint), InfoSection.title(decorative));
    }
}
