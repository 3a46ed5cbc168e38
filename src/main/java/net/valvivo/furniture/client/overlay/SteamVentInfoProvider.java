/*
 * Builds a steam vent's overlay from its PARTICLES_ENABLED state and two world lookups on
 * SteamVentBlock, findSteamSource and findChimney. Each lookup counts as found when it returns
 * non-null. The status line and, when a chimney exists, a chimney note share one section, followed
 * by a fixed hint.
 */
package net.valvivo.furniture.client.overlay;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.valvivo.foundation.overlay.BlockInfoProvider;
import net.valvivo.foundation.overlay.InfoSection;
import net.valvivo.furniture.core.block.SteamVentBlock;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Shows whether a steam vent is drawing from a steam source, forced on, or
 * idle, and notes an attached chimney.
 */
public class SteamVentInfoProvider implements BlockInfoProvider {

    @Override
    public List<InfoSection> describe(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_3965 target) {
        if (!PlatformHelper.showSteamVentInfo()) return List.of();
        if (!(state.method_26204() instanceof SteamVentBlock)) return List.of();

        boolean forced = state.method_11654(SteamVentBlock.PARTICLES_ENABLED);
        boolean extracting = SteamVentBlock.findSteamSource(level, pos) != null;

        class_2561 status;
        // A found steam source outranks the forced flag. A vent with both shows extracting, and
        // forced appears only when no source is found; with neither it is idle.
        if (extracting) {
            status = class_2561.method_43471("hud.furniture.steam_vent.extracting").method_27692(class_124.field_1065);
        } else if (forced) {
            status = class_2561.method_43471("hud.furniture.steam_vent.forced").method_27692(class_124.field_1065);
        } else {
            status = class_2561.method_43471("hud.furniture.steam_vent.idle").method_27692(class_124.field_1080);
        }

        List<InfoSection> sections = new ArrayList<>();
        boolean chimney = SteamVentBlock.findChimney(level, pos) != null;
        // With a chimney, the status becomes the header of a lines section holding the chimney
        // note; without one it is a plain title section.
        sections.add(chimney
                ? InfoSection.lines(status, List.of(
                        class_2561.method_43471("hud.furniture.steam_vent.chimney").method_27692(class_124.field_1080)))
                : InfoSection.title(status));
        sections.add(InfoSection.title(class_2561.method_43471("hud.furniture.steam_vent.hint")
                .method_27692(class_124.field_1080)));
        return sections;
    }
}
