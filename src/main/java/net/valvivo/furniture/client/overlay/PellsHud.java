package net.valvivo.furniture.client.overlay;

import dev.architectury.event.events.client.ClientGuiEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_8000;
import net.minecraft.class_8001;
import net.minecraft.class_9779;
import net.valvivo.furniture.core.entity.PellsEntity;
import net.valvivo.furniture.platform.PlatformHelper;

import org.joml.Vector2i;
import org.joml.Vector2ic;

/**
 * Status panel for the {@link PellsEntity} under the crosshair: a warning when
 * it is close to breaking, its health and armor while a weapon is held, and a
 * repair or removal hint. Mounted through {@link ClientGuiEvent#RENDER_HUD}.
 */
public final class PellsHud {

    /**
     * Blank text at the start of a stat line keeps room for the 9px sprite drawn over it
     * afterwards.
     */
    private static final String ICON_SPACE = "   ";

    private PellsHud() {
    }

    public static void init() {
        ClientGuiEvent.RENDER_HUD.register(PellsHud::render);
    }

    // Vanilla heart and armor sprites drawn beside the stat lines.
    private static final class_2960 HEART = class_2960.method_60656("hud/heart/full");
    private static final class_2960 ARMOR = class_2960.method_60656("hud/armor_full");

    private static void render(class_332 graphics, class_9779 deltaTracker) {
        class_310 client = class_310.method_1551();
        if (!PlatformHelper.showPellsInfo()) return;
        // Nothing is drawn while the HUD is hidden or any screen is open.
        if (client.field_1690.field_1842 || client.field_1755 != null) return;
        if (!(client.field_1765 instanceof class_3966 entityHit) || !(entityHit.method_17782() instanceof PellsEntity pells)) {
            return;
        }

        float fraction = pells.getDurabilityFraction();
        boolean worn = fraction < 1.0F;
        List<class_2561> lines = new ArrayList<>();
        // Parallel to lines: a vanilla sprite for this line, or null for plain text.
        List<class_2960> icons = new ArrayList<>();

        // Warn once durability drops to a tenth or less.
        if (fraction <= 0.1F) {
            lines.add(class_2561.method_43471(fraction <= 0.0F ? "hud.furniture.pells.destroyed"
                    : fraction <= 0.05F ? "hud.furniture.pells.broken"
                    : "hud.furniture.pells.almost_broken").method_27692(class_124.field_1061));
            // A null is added with every line so that index i in icons always matches line i.
            icons.add(null);
        }

        // Health and armor only while the player holds a weapon.
        boolean wielding = PlatformHelper.showPellsStats() && isWeapon(client.field_1724.method_6047());
        if (wielding) {
            lines.add(class_2561.method_43470(ICON_SPACE).method_10852(class_2561.method_43469(
                    "hud.furniture.pells.health",
                    class_3532.method_15386(pells.getDurability()),
                    class_3532.method_15386(PellsEntity.maxDurability()))));
            icons.add(HEART);
            // The armor line is left out at zero armor, so that line's index shifts in step with
            // icons.
            if (pells.method_6096() > 0) {
                lines.add(class_2561.method_43470(ICON_SPACE).method_10852(class_2561.method_43469(
                        "hud.furniture.pells.armor", pells.method_6096())));
                icons.add(ARMOR);
            }
        }
        // With no warning and no stats, the panel is skipped entirely and no hint is shown alone.
        if (lines.isEmpty()) return;
        if (worn) {
            lines.add(class_2561.method_43471("hud.furniture.pells.repair").method_27692(class_124.field_1080));
            icons.add(null);
        }
        if (!worn) {
            lines.add(class_2561.method_43471("hud.furniture.pells.remove").method_27692(class_124.field_1080));
            icons.add(null);
        }

        // The anchor sits just off the screen centre, where the crosshair is, standing in for a
        // mouse position.
        int mouseX = graphics.method_51421() / 2 + 8;
        int mouseY = graphics.method_51443() / 2 + 4;
        Vector2i position = new Vector2i(mouseX + 12, mouseY - 12);

        // Records where the tooltip actually lands so the icons can follow it.
        class_8000 positioner = (screenWidth, screenHeight, posX, posY, width, height) -> {
            Vector2ic tooltipPosition = class_8001.field_41687.method_47944(
                    screenWidth, screenHeight, posX, posY, width, height);
            // The vanilla positioner may move the tooltip to keep it on screen. Saving its result
            // lets the icons follow the panel wherever it lands.
            position.set(tooltipPosition);
            return tooltipPosition;
        };

        graphics.method_51436(client.field_1772,
                lines.stream().map(class_2561::method_30937).toList(),
                positioner, mouseX, mouseY);

        // Draw the heart and armor icons on top of the finished panel.
        graphics.method_51448().method_22903();
        // Moving forward by 500 on z draws the sprites above the tooltip background, which was
        // drawn just before.
        graphics.method_51448().method_46416(0.0F, 0.0F, 500.0F);
        for (int i = 0; i < icons.size(); i++) {
            class_2960 icon = icons.get(i);
            if (icon == null) continue;
            // Rows are 10px apart. Every row after the first drops 2px more, to match the gap the
            // tooltip leaves below its first line. Row 2, for example, lands at y + 21.
            graphics.method_52706(
                    icon, position.x(), position.y() + i * 10 + (i > 0 ? 2 : 0) - 1, 9, 9);
        }
        graphics.method_51448().method_22909();
    }

    /**
     * Whether the held item counts as a weapon: swords, axes and the two
     * listed weapon items.
     */
    private static boolean isWeapon(class_1799 held) {
        return held.method_31573(class_3489.field_42611) || held.method_31573(class_3489.field_42612)
                || held.method_31574(class_1802.field_8547)
                || held.method_31574(class_1802.field_49814);
    }
}
