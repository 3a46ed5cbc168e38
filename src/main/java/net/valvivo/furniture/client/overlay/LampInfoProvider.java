/*
 * Reports a lamp's lit state and the key for toggling it, reading only the block state.
 * Standing-lamp segments whose TYPE is neither NONE nor TOP are skipped. So a stacked lamp
 * describes itself only when its top segment is targeted.
 */
package net.valvivo.furniture.client.overlay;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_5540;
import net.valvivo.foundation.block.VerticalConnectingType;
import net.valvivo.foundation.overlay.BlockInfoProvider;
import net.valvivo.foundation.overlay.InfoSection;
import net.valvivo.furniture.core.block.LampBlock;
import net.valvivo.furniture.core.block.LampWallBlock;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Shows whether a switchable lamp (a wall lamp, or a standing lamp's single or
 * top segment) is lit, and the click that switches it.
 */
public class LampInfoProvider implements BlockInfoProvider {

    @Override
    public List<InfoSection> describe(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_3965 target) {
        if (!PlatformHelper.showLampInfo()) return List.of();
        // Any LampWallBlock qualifies. A LampBlock qualifies only as a lone lamp (NONE) or the top
        // of a stack (TOP), so a lower segment of a stack yields an empty list.
        boolean switchable = state.method_26204() instanceof LampWallBlock
                || (state.method_26204() instanceof LampBlock
                    && (state.method_11654(LampBlock.TYPE) == VerticalConnectingType.NONE
                        || state.method_11654(LampBlock.TYPE) == VerticalConnectingType.TOP));
        if (!switchable) return List.of();

        // field_27083 is read from both lamp kinds, so both block types must define that property
        // for method_11654 to succeed.
        boolean lit = state.method_11654(class_5540.field_27083);
        // Lit picks status_on and the hint_off key; unlit picks status_off and hint_on, so the
        // hint key is always the opposite of the status.
        return List.of(
                InfoSection.title(lit
                        ? class_2561.method_43471("hud.furniture.lamp.status_on").method_27692(class_124.field_1065)
                        : class_2561.method_43471("hud.furniture.lamp.status_off").method_27692(class_124.field_1080)),
                InfoSection.title(class_2561.method_43471(lit ? "hud.furniture.lamp.hint_off" : "hud.furniture.lamp.hint_on")
                        .method_27692(class_124.field_1080))
        );
    }
}
