/*
 * Checks the info tooltip drawn for the block under the crosshair, and the border drawn for a
 * broken boat in a jar, through ClientTest's lookAt frame. Plain cases set a state straight into
 * the client world. The wardrobe case instead fills a server-side wardrobe through use and copies
 * it over with sync before looking.
 */
package net.valvivo.furniture.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.*;
import net.valvivo.furniture.core.block.BoatInAJarBlock;
import net.valvivo.furniture.core.registry.ObjectRegistry;

import org.junit.jupiter.api.Test;

class OverlayTest extends ClientTest {
    static final class_2338 AT = new class_2338(0, 64, 0);

    /**
     * The state is set only in the client world, with no server copy, so these lines come from a
     * block holding nothing, as Filled: 0 / 11 shows.
     */
    List<String> shown(class_2680 state) {
        cw.method_8652(AT, state, 3);
        return lookAt(AT);
    }

    @Test
    void blockUnderTheCrosshairShowsItsInfoAndTheBrokenJarItsBorder() {
        Map.of(ObjectRegistry.BIN, "Filled: 0 / 11", ObjectRegistry.BOAT_IN_A_JAR, "Use it to shake the jar",
                ObjectRegistry.CASH_REGISTER, "Use it to ring up a villager working nearby", ObjectRegistry.FISH_TANK, "Missing fish",
                ObjectRegistry.LAMP, "The lamp is off", ObjectRegistry.STEAM_VENT, "Idle: no steam source",
                ObjectRegistry.TELESCOPE, "Moon: Full moon", ObjectRegistry.WARDROBE, "Use it to open the wardrobe")
                .forEach((block, line) -> assertEquals(line, shown(block.get().method_9564()).get(0)));
        // None of the eight info blocks adds a fill, so the four fills counted below come only
        // from the broken jar.
        assertTrue(c.hud.fills.isEmpty());
        assertEquals(List.of(), shown(class_2246.field_10340.method_9564()));

        List<String> lines = shown(ObjectRegistry.BOAT_IN_A_JAR.get().method_9564().method_11657(BoatInAJarBlock.BROKEN, true));
        assertEquals(List.of("The jar is broken", "Repair with"), lines.subList(0, 2));
        assertEquals(class_1802.field_8600, c.hud.items.get(0).stack().method_7909());
        assertEquals(4, c.hud.fills.size());
        assertEquals(0xF08C2414, c.hud.fills.get(0).top());
        assertEquals(0xF0401008, c.hud.fills.get(0).bottom());
    }

    @Test
    void wardrobeListsWhatItHoldsOnTheClient() {
        place(AT, ObjectRegistry.WARDROBE.get());
        // Three uses with stacks of two put in stick, emerald and stick. The tooltip keeps both
        // stick entries, in the order they were added, rather than merging them.
        for (class_1792 item : List.of(class_1802.field_8600, class_1802.EMERALD, class_1802.field_8600)) use(AT, new class_1799(item, 2));
        sync(AT);
        assertEquals(List.of("In the wardrobe", "item.minecraft.stick", "item.minecraft.emerald", "item.minecraft.stick", "Use it to open the wardrobe"),
                lookAt(AT).stream().map(String::strip).filter(line -> !line.isEmpty()).toList());
    }
}
