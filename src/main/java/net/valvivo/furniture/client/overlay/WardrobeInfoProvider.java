/*
 * Lists a wardrobe's non-empty stored stacks as item rows labelled with their names. It reads the
 * inventory from the lower half's block entity whichever half is targeted. Whenever that block
 * entity is found, the list ends with a hint line.
 */
package net.valvivo.furniture.client.overlay;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3965;
import net.valvivo.foundation.block.WardrobeBlock;
import net.valvivo.foundation.block.WardrobeBlockEntity;
import net.valvivo.foundation.overlay.BlockInfoProvider;
import net.valvivo.foundation.overlay.InfoSection;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.Nullable;

/** Reveals what a wardrobe currently holds. */
public class WardrobeInfoProvider implements BlockInfoProvider {

    @Override
    public List<InfoSection> describe(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_3965 target) {
        if (!PlatformHelper.showWardrobeInfo()) return List.of();
        if (!(state.method_26204() instanceof WardrobeBlock)) return List.of();

        // The block entity lives on the lower half.
        class_2338 corePos = state.method_11654(WardrobeBlock.HALF) == class_2756.field_12609
                ? pos.method_10074()
                : pos;
        // When the lower position holds no WardrobeBlockEntity, the overlay is empty and the hint
        // is dropped too.
        if (!(level.method_8321(corePos) instanceof WardrobeBlockEntity wardrobe)) return List.of();

        List<InfoSection.Row> rows = new ArrayList<>();
        for (class_1799 stored : wardrobe.getInventory()) {
            // Each non-empty stack becomes its own row labelled by method_7964, so two identical
            // stacks show as two rows; nothing is merged.
            if (!stored.method_7960()) rows.add(InfoSection.Row.item(stored, stored.method_7964()));
        }

        List<InfoSection> sections = new ArrayList<>();
        // The header section appears only when at least one row exists, so an empty wardrobe shows
        // the hint alone.
        if (!rows.isEmpty()) {
            sections.add(InfoSection.rows(class_2561.method_43471("hud.furniture.wardrobe.in_wardrobe"), rows));
        }
        sections.add(InfoSection.title(class_2561.method_43471("hud.furniture.wardrobe.hint").method_27692(class_124.field_1080)));
        return sections;
    }
}
