/*
 * Draws client frames and checks what the mod's renderers record in c.drawn: block entity parts
 * and held items, the telescope tube in and out of telescope view, mirror reflections, the pells
 * entity with its armour and damage text, and gramophone note particles. The last test works on
 * the server world instead, checking which note particles are sent when a gramophone and another
 * block both get a disc. Each frame replaces c.drawn, so counts cover only the latest frame, as
 * the tube dropping from drawn to a count of 0 shows.
 */
package net.valvivo.furniture.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.*;
import net.valvivo.furniture.client.handler.TelescopeViewHandler;
import net.valvivo.furniture.client.particle.GramophoneNoteParticle;
import net.valvivo.furniture.core.block.*;
import net.valvivo.furniture.core.block.entity.*;
import net.valvivo.furniture.core.entity.PellsEntity;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import net.valvivo.furniture.neoforge.config.FurnitureNeoForgeConfig;

import org.junit.jupiter.api.Test;

class RenderTest extends ClientTest {
    <T> T at(int x, int y, int z, class_2680 state) {
        class_2338 pos = new class_2338(x, y, z);
        cw.method_8652(pos, state, 3);
        @SuppressWarnings("unchecked") T be = (T) cw.method_8321(pos);
        return be;
    }

    class_2680 state(Supplier<class_2248> block) {
        return block.get().method_9564();
    }

    /**
     * Counts exact matches of a whole draw line in the latest frame, so a part drawn twice counts
     * 2.
     */
    long count(String line) {
        return c.drawn.stream().filter(line::equals).count();
    }

    @Test
    void blockEntityRenderersDrawTheirParts() {
        at(3, 64, 0, state(ObjectRegistry.BOAT_IN_A_JAR));
        CashRegisterBlockEntity register = at(-3, 64, 0, state(ObjectRegistry.CASH_REGISTER));
        register.setItem(0, new class_1799(class_1802.field_8675, 40));
        register.setItem(2, new class_1799(class_1802.field_8397, 5));
        class_2338 d = new class_2338(0, 64, -3);
        cw.method_8652(d, state(ObjectRegistry.CASH_REGISTER), 3);
        DisplayBlockEntity display = new DisplayBlockEntity(d, cw.method_8320(d));
        cw.method_8438(display);
        display.setDisplayedItem(new class_1799(class_1802.field_8600));
        StreetLanternBlockEntity lantern = at(5, 64, 5, state(ObjectRegistry.IRON_STREET_LANTERN).method_11657(IronStreetLanternBlock.POTS, true));
        lantern.setFlower(1, new class_1799(class_1802.field_17528));
        TelescopeBlockEntity telescope = at(6, 65, 0, state(ObjectRegistry.TELESCOPE).method_11657(TelescopeBlock.ACTIVE, true)
                .method_11657(TelescopeBlock.HALF, class_2756.field_12609));
        c.frame(0);
        assertTrue(c.drawn.containsAll(List.of("model furniture:block/boat_in_a_jar_boat", "model furniture:block/cash_register_drawer",
                "item minecraft:gold_nugget#inventory x5 field_4319", "item minecraft:stick#inventory x1 field_4318",
                "block minecraft:hay_block", "model furniture:block/telescope_tube")), c.drawn::toString);
        // The 40-stack in slot 0 is drawn as three identical x40 lines.
        assertEquals(3, count("item minecraft:iron_nugget#inventory x40 field_4319"));

        // The telescope gets the client player's id as its user, and the view is started at y 64,
        // one block below where the telescope state was placed; in that view the tube is not drawn
        // at all.
        telescope.setUser(cp.method_5667());
        TelescopeViewHandler.start(new class_2338(6, 64, 0));
        c.frame(0);
        assertEquals(0, count("model furniture:block/telescope_tube"));
        // After this client option changes, the tube comes back and is drawn exactly once in the
        // frame.
        c.field_1690.method_31043(class_5498.field_26665);
        c.frame(0);
        assertEquals(1, count("model furniture:block/telescope_tube"));
        // The handler is driven through static calls, so stop ends the view before another test
        // runs.
        TelescopeViewHandler.stop();
    }

    @Test
    void mirrorReflectsWhatIsInFrontOfIt() {
        // This static flag is set here and never reset, so later tests in the run also see
        // reflections enabled.
        FurnitureNeoForgeConfig.enableReflections = true;
        cp.method_5808(0.5, 64, 3.5, 180, 0);
        at(0, 65, 0, state(ObjectRegistry.MIRROR).method_11657(MirrorBlock.FACING, class_2350.field_11035));
        at(1, 64, 2, class_2246.field_10340.method_9564());
        at(0, 64, 2, state(ObjectRegistry.BOAT_IN_A_JAR));
        at(0, 64, -3, state(ObjectRegistry.BOAT_IN_A_JAR));
        // The counts below are read after twelve rounds of a tick and a frame, and they cover only
        // the last frame.
        for (int i = 0; i < 12; i++) {
            c.tick();
            c.frame(0);
        }
        // The jar at z 2 is on the player's side of the mirror at z 0 and is drawn twice, once
        // directly and once in the reflection. The jar at z -3 is behind the mirror and is drawn
        // once.
        assertEquals(2, count("block entity BoatInAJarRenderer at 0 64 2"));
        assertEquals(1, count("block entity BoatInAJarRenderer at 0 64 -3"));
        assertTrue(c.drawn.get(0).startsWith("vertex buffer"), c.drawn::toString);
        assertTrue(c.layers.entrySet().stream().anyMatch(e -> e.getKey().toString().contains("furniture:mirror/") && !e.getValue().isEmpty()));

        // A mirror further along the same wall reflects its own surroundings.
        cp.method_5808(10.5, 64, 8.5, 180, 0);
        at(20, 65, 0, state(ObjectRegistry.MIRROR).method_11657(MirrorBlock.FACING, class_2350.field_11035));
        at(20, 64, 2, state(ObjectRegistry.BOAT_IN_A_JAR));
        for (int i = 0; i < 12; i++) {
            c.tick();
            c.frame(0);
        }
        assertEquals(2, count("block entity BoatInAJarRenderer at 20 64 2"));
        // The second mirror's jar also counts 2, and the first jar still counts 2 rather than 3,
        // so neither mirror draws the other's surroundings.
        assertEquals(2, count("block entity BoatInAJarRenderer at 0 64 2"));
    }

    @Test
    void pellsDrawsItsArmourAndNewestPopup() {
        PellsEntity pells = EntityTypeRegistry.PELLS.get().method_5883(cw);
        pells.method_5808(0.5, 64, 0.5, 0, 0);
        cw.method_8649(pells);
        pells.method_5673(class_1304.field_6169, new class_1799(HELMET));
        pells.popups.add(new PellsEntity.DamagePopup(9, false, 0, 0));
        pells.popups.add(new PellsEntity.DamagePopup(2.5f, true, 0, 0));
        c.frame(0);
        assertTrue(c.drawn.containsAll(List.of("entity PellsRenderer", "armor minecraft:iron_helmet field_6169")));
        // Two popups are queued, 9 and then 2.5, and only the newest one's amount is drawn as
        // text.
        assertEquals(List.of("2.5"), c.texts.stream().map(class_332.Text::text).toList());
    }

    @Test
    void gramophoneNotesDriftOutThenRiseAndFade() {
        class_2680 s = state(ObjectRegistry.GRAMOPHONE).method_11657(class_2387.field_11180, true).method_11657(GramophoneBlock.FACING, class_2350.field_11034);
        at(0, 64, 0, s);
        // Calling the block's method_9496 directly puts the note at index 0 of the client's
        // particle list without any tick.
        s.method_26204().method_9496(s, cw, new class_2338(0, 64, 0), cw.field_9229);
        class_703 note = c.particleManager.particles.get(0);
        assertInstanceOf(GramophoneNoteParticle.class, note);
        double x = note.field_3874, y = note.field_3854;
        // Over the first six ticks the note moves more than 0.2 along x while its height stays
        // within 1e-6 of the start.
        for (int i = 0; i < 6; i++) c.tick();
        assertTrue(note.field_3874 > x + 0.2);
        assertEquals(y, note.field_3854, 1e-6);
        // By tick 38 the note has risen more than 0.3 and has left the particle list, while the
        // held reference can still be read.
        for (int i = 0; i < 32; i++) c.tick();
        assertTrue(note.field_3854 > y + 0.3);
        assertTrue(c.particleManager.particles.isEmpty());
    }

    @Test
    void gramophoneSilencesJukeboxNotes() {
        class_1792 disc = class_1802.MUSIC_DISC_CAT;
        class_2338 g = new class_2338(0, 64, 0), j = new class_2338(4, 64, 0);
        place(g, ObjectRegistry.GRAMOPHONE.get());
        place(j, class_2246.field_10223);
        use(g, new class_1799(disc));
        use(j, new class_1799(disc));
        world.tick();
        assertTrue(world.method_8320(g).method_11654(class_2387.field_11180));
        // Among the server world's particles with this effect, the only one is at x 4.5, the
        // center of the block at x 4; none comes from the gramophone at x 0, even though its
        // field_11180 property is true.
        assertEquals(List.of(4.5), world.particles.stream().filter(p -> p.effect() == class_2398.field_11224).map(p -> p.x()).toList());
    }
}
