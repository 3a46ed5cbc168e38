/*
 * Supplies a boat-in-a-jar's overlay text and tints its tooltip border. describe and
 * beforeBackground both test BROKEN first and then fall back to isRough, which compares the block
 * entity's energy with the warning threshold. Because of this shared order, the text and the
 * border pick the same one of three conditions. beforeBackground does not consult the display
 * option.
 */
package net.valvivo.furniture.client.overlay;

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
import net.valvivo.foundation.tooltip.TooltipBorder;
import net.valvivo.furniture.core.block.BoatInAJarBlock;
import net.valvivo.furniture.core.block.entity.BoatInAJarBlockEntity;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Warns when a {@link BoatInAJarBlock} is running rough and, once it is broken,
 * shows the item that repairs it.
 */
public class BoatInAJarInfoProvider implements BlockInfoProvider {

    @Override
    public List<InfoSection> describe(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_3965 target) {
        if (!PlatformHelper.showBoatInAJarInfo()) return List.of();
        if (!(state.method_26204() instanceof BoatInAJarBlock)) return List.of();

        // A broken jar takes precedence over the rough check and gets three sections: the broken
        // line, an icon section holding one repair item, and the repair hint.
        if (state.method_11654(BoatInAJarBlock.BROKEN)) {
            return List.of(
                    InfoSection.title(class_2561.method_43471("hud.furniture.boat_in_a_jar.broken").method_27692(class_124.field_1061)),
                    InfoSection.icons(class_2561.method_43471("hud.furniture.boat_in_a_jar.repair_title"), List.of(new class_1799(class_1802.field_8600)), 3),
                    InfoSection.title(class_2561.method_43471("hud.furniture.boat_in_a_jar.repair").method_27692(class_124.field_1080))
            );
        }

        InfoSection hint = InfoSection.title(class_2561.method_43471("hud.furniture.boat_in_a_jar.hint").method_27692(class_124.field_1080));
        // Rough adds a warning line above the shared hint; a jar that is neither broken nor rough
        // returns the hint alone.
        if (isRough(level, pos)) {
            return List.of(
                    InfoSection.title(class_2561.method_43471("hud.furniture.boat_in_a_jar.careful").method_27692(class_124.field_1065)),
                    hint
            );
        }
        return List.of(hint);
    }

    @Override
    public void beforeBackground(class_1937 level, class_2338 pos, class_2680 state) {
        if (!(state.method_26204() instanceof BoatInAJarBlock)) return;
        // Broken and rough each mark their own colour pair, and a healthy jar leaves the border
        // unmarked.
        if (state.method_11654(BoatInAJarBlock.BROKEN)) {
            TooltipBorder.mark(0xF08C2414, 0xF0401008);
        } else if (isRough(level, pos)) {
            TooltipBorder.mark(0xF0FFD700, 0xF0B8860B);
        }
    }

    /**
     * Returns false when no BoatInAJarBlockEntity is at pos, so a missing block entity reads as
     * not rough. Otherwise it is true once energy reaches warnEnergy, the threshold included.
     */
    private static boolean isRough(class_1937 level, class_2338 pos) {
        return level.method_8321(pos) instanceof BoatInAJarBlockEntity be
                && be.getEnergy() >= BoatInAJarBlockEntity.warnEnergy();
    }
}
