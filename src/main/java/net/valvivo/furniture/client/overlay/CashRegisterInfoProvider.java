/*
 * Reads the cash register's block entity to merge the stored stacks into an icon section of drawer
 * contents. It then appends one title section per hint key, and the keys chosen depend on whether
 * the drawer is open. The block state only confirms the block type; contents and open state both
 * come from the block entity.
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
import net.minecraft.class_3965;
import net.valvivo.foundation.overlay.BlockInfoProvider;
import net.valvivo.foundation.overlay.InfoSection;
import net.valvivo.furniture.core.block.CashRegisterBlock;
import net.valvivo.furniture.core.block.entity.CashRegisterBlockEntity;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.Nullable;

/**
 * The cash register's drawer readout: each stored item, merged by kind and
 * count, as an icon row, followed by interaction hints that depend on whether
 * the drawer is open.
 */
public class CashRegisterInfoProvider implements BlockInfoProvider {

    @Override
    public List<InfoSection> describe(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_3965 target) {
        if (!PlatformHelper.showCashRegisterInfo()) return List.of();
        if (!(state.method_26204() instanceof CashRegisterBlock)) return List.of();

        List<class_1799> contents = new ArrayList<>();
        // Stays false when no block entity is found, so the closed-drawer hints show and the
        // contents stay empty.
        boolean open = false;
        if (level.method_8321(pos) instanceof CashRegisterBlockEntity be) {
            open = be.isOpen();
            for (class_1799 stack : be.getItems()) {
                if (stack.method_7960()) continue;
                // Stacks that method_31577 treats as matching are merged: the first match grows by
                // this stack's count, otherwise method_7972 of the stack is added as a new entry.
                // For example, 16 and 8 of one kind become a single entry showing 24, while empty
                // slots were already skipped above.
                contents.stream().filter(existing -> class_1799.method_31577(existing, stack))
                        .findFirst()
                        .ifPresentOrElse(existing -> existing.method_7933(stack.method_7947()),
                                () -> contents.add(stack.method_7972()));
            }
        }

        List<InfoSection> sections = new ArrayList<>();
        // The drawer section is left out entirely when nothing non-empty is stored, leaving only
        // hints.
        if (!contents.isEmpty()) {
            sections.add(InfoSection.icons(
                    class_2561.method_43471("hud.furniture.cash_register.in_drawer"), contents, 6).withDecorations());
        }
        // Each name is appended to the hud.furniture.cash_register. prefix; an open drawer gives
        // three hint lines and a closed one two.
        List<String> hints = open
                ? List.of("hint_open", "hint_take", "hint_close")
                : List.of("hint", "hint_drawer");
        for (String hint : hints) {
            sections.add(InfoSection.title(class_2561.method_43471("hud.furniture.cash_register." + hint)
                    .method_27692(class_124.field_1080)));
        }
        return sections;
    }
}
