/*
 * Lists the fish a tank lacks, read from three boolean block-state flags with no block entity
 * lookup. The result is an icon section of the items paired with the unset flags, followed by a
 * hint.
 */
package net.valvivo.furniture.client.overlay;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.valvivo.foundation.overlay.BlockInfoProvider;
import net.valvivo.foundation.overlay.InfoSection;
import net.valvivo.furniture.core.block.FishTankBlock;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Shows the fish a tank is still missing as an icon row; a full tank shows nothing.
 */
public class FishTankInfoProvider implements BlockInfoProvider {

    @Override
    public List<InfoSection> describe(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_3965 target) {
        if (!PlatformHelper.showFishTankInfo()) return List.of();
        if (!(state.method_26204() instanceof FishTankBlock)) return List.of();

        List<class_1799> missing = new ArrayList<>();
        // The order of these checks fixes the icon order: cod flag first, then salmon, then
        // pufferfish. A tank lacking only the salmon flag shows one icon.
        if (!state.method_11654(FishTankBlock.HAS_COD)) missing.add(new class_1799(class_1802.field_8666));
        if (!state.method_11654(FishTankBlock.HAS_SALMON)) missing.add(new class_1799(class_1802.field_8714));
        if (!state.method_11654(FishTankBlock.HAS_PUFFERFISH)) missing.add(new class_1799(class_1802.field_8108));
        // With all three flags set there is nothing to add, so the overlay is empty rather than
        // showing a lone hint.
        if (missing.isEmpty()) return List.of();

        return List.of(
                InfoSection.icons(class_2561.method_43471("hud.furniture.fish_tank.add_title"), missing, 3),
                InfoSection.title(class_2561.method_43471("hud.furniture.fish_tank.hint").method_27692(class_124.field_1080))
        );
    }
}
