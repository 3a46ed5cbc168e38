// Stand-in for the maker's foundation library (BlockInfoOverlay), so the mod builds and runs here.
package net.valvivo.foundation.overlay;

import dev.architectury.event.events.client.ClientGuiEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_5250;
import net.minecraft.class_8000;
import net.minecraft.class_8001;
import net.minecraft.class_9779;
import net.valvivo.foundation.tooltip.TooltipBorder;

import org.joml.Vector2ic;

/** Each frame, asks the providers about the block under the crosshair and draws their sections as a tooltip. */
public final class BlockInfoOverlay {
    private static final List<BlockInfoProvider> PROVIDERS = new ArrayList<>();

    private BlockInfoOverlay() {
    }

    /** Adds a provider; the first one hooks the overlay into the HUD. */
    public static void register(BlockInfoProvider provider) {
        if (PROVIDERS.isEmpty()) ClientGuiEvent.RENDER_HUD.register(BlockInfoOverlay::render);
        PROVIDERS.add(provider);
    }

    public static void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        class_1937 world = client.field_1687;
        if (world == null || client.field_1690.field_1842 || client.field_1755 != null) return;
        if (!(client.field_1765 instanceof class_3965 hit)) return;
        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) return;

        List<InfoSection> sections = new ArrayList<>();
        for (BlockInfoProvider provider : PROVIDERS) sections.addAll(provider.describe(world, pos, state, hit));
        if (sections.isEmpty()) return;
        for (BlockInfoProvider provider : PROVIDERS) provider.beforeBackground(world, pos, state);
        int[] border = TooltipBorder.take();

        // Icons take two text lines; blank space in the line keeps room for them.
        class_327 font = client.field_1772;
        int space = Math.max(1, font.method_27525(class_2561.method_43470(" ")));
        List<class_2561> lines = new ArrayList<>();
        List<Icon> icons = new ArrayList<>();
        for (InfoSection section : sections) {
            lines.add(section.title());
            for (class_2561 line : section.lines()) lines.add(gap(2, 1).method_10852(line));
            for (InfoSection.Row row : section.rows()) {
                icons.add(new Icon(lines.size(), 0, row.stack(), section.decorations()));
                lines.add(gap(20, space).method_10852(row.name()));
                lines.add(class_2561.method_43470(""));
            }
            int perRow = Math.max(1, section.perRow());
            for (int i = 0; i < section.icons().size(); i++) {
                if (i % perRow == 0) {
                    lines.add(gap(18 * Math.min(perRow, section.icons().size() - i), space));
                    lines.add(class_2561.method_43470(""));
                }
                icons.add(new Icon(lines.size() - 2, i % perRow, section.icons().get(i), section.decorations()));
            }
        }

        int[] box = new int[4];
        class_8000 positioner = (screenWidth, screenHeight, x, y, width, height) -> {
            Vector2ic at = class_8001.field_41687.method_47944(screenWidth, screenHeight, x, y, width, height);
            box[0] = at.x();
            box[1] = at.y();
            box[2] = width;
            box[3] = height;
            return at;
        };
        context.method_51436(font, lines.stream().map(class_2561::method_30937).toList(), positioner,
                context.method_51421() / 2 + 8, context.method_51443() / 2 + 4);

        context.method_51448().method_22903();
        context.method_51448().method_46416(0.0F, 0.0F, 500.0F);
        if (border != null) {
            int x0 = box[0] - 3, y0 = box[1] - 3, x1 = box[0] + box[2] + 3, y1 = box[1] + box[3] + 3;
            context.method_25296(x0, y0 + 1, x0 + 1, y1 - 1, border[0], border[1]);
            context.method_25296(x1 - 1, y0 + 1, x1, y1 - 1, border[0], border[1]);
            context.method_25296(x0, y0, x1, y0 + 1, border[0], border[0]);
            context.method_25296(x0, y1 - 1, x1, y1, border[1], border[1]);
        }
        for (Icon icon : icons) {
            // Text lines are 10px apart, with 2px more below the first, as the tooltip lays them out.
            int x = box[0] + icon.column * 18;
            int y = box[1] + icon.line * 10 + (icon.line > 0 ? 2 : 0) - 1;
            context.method_51427(icon.stack, x, y);
            if (icon.decorations) context.method_51431(font, icon.stack, x, y);
        }
        context.method_51448().method_22909();
    }

    private static class_5250 gap(int pixels, int space) {
        return class_2561.method_43470(" ".repeat((pixels + space - 1) / space));
    }

    private record Icon(int line, int column, class_1799 stack, boolean decorations) {
    }
}
