/*
 * Tests the steam vent, pipes and copper chimney. Pipes are placed by use, and ends() reads each
 * pipe's six ends as a letter string. Particles are checked on a shared client world that
 * animate() fills with a 17 by 17 slice of server blocks around a position before calling
 * method_9496 on it. The seeded random and the shared client keep counts repeatable within a test;
 * leaks() ticks the client before a single animate call.
 */
package net.valvivo.furniture.core.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.stream.Collectors;
import net.minecraft.*;
import net.valvivo.foundation.registry.FoundationParticles;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import net.valvivo.furniture.neoforge.config.FurnitureNeoForgeConfig;
import org.junit.jupiter.api.Test;

class SteamNetworkTest extends BlockPlay {
    final class_5819 random = new class_5819.Simple(new java.util.Random(3));
    final class_638 client = new class_638();

    class_2338 at(int x, int y) { return new class_2338(x, y, 0); }

    /**
     * Places the pipes in argument order, so each one forms its ends against the pipes already
     * placed.
     */
    void pipes(class_2338... at) { for (class_2338 p : at) use(p, new class_1799(ObjectRegistry.STEAM_PIPE.get())); }

    // Ends in class_2350 order (down, up, north, south, west, east): None, Pipe or Flange.
    String ends(class_2338 p) {
        class_2680 s = world.method_8320(p);
        // Takes the first letter of each end's enum name; for example, "FNNNNF" means a flange
        // down and a flange east, and no other ends.
        return Arrays.stream(class_2350.values()).map(d -> s.method_11654(SteamPipeBlock.PROPERTY_BY_DIRECTION.get(d)).name().substring(0, 1)).collect(Collectors.joining());
    }

    // Particles show on the client: the blocks around p are copied to a client world, which animates them.
    long animate(class_2338 p, int times, class_2396<?> type) {
        // Copies z 0 from -8 to 8 in x and y with flags 18; blocks outside this slice are not
        // copied.
        for (int x = -8; x <= 8; x++) for (int y = -8; y <= 8; y++) client.method_8652(p.method_10069(x, y, 0), world.method_8320(p.method_10069(x, y, 0)), 18);
        // Clearing first makes the returned count cover only this call's animations.
        client.particles.clear();
        for (int i = 0; i < times; i++) client.method_8320(p).method_26204().method_9496(client.method_8320(p), client, p, random);
        // class_9381 effects are unwrapped through method_10295 so they compare by type.
        return client.particles.stream().filter(q -> (q.effect() instanceof class_9381 c ? c.method_10295() : q.effect()) == type).count();
    }

    boolean leaks(class_2338 p) {
        for (int i = 0; i < 41; i++) client.tick();
        // A leak counts as exactly 2 COLORED_STEAM particles from one animate call, after 41
        // client ticks.
        return animate(p, 1, FoundationParticles.COLORED_STEAM.get()) == 2;
    }

    @Test
    void ventPipesLeaksDripsBurstsAndChimneySmoke() {
        class_2338 vent = at(0, 64), p0 = at(0, 65), p1 = at(1, 65), p2 = at(2, 65);
        place(at(0, 63), class_2246.CAMPFIRE);
        // Places the vent on the up face of the campfire; INVERTED must stay false.
        useAt(at(0, 63), new class_1799(ObjectRegistry.STEAM_VENT.get()), class_2350.field_11036, 0.5, 64.0, 0.5);
        assertFalse(world.method_8320(vent).method_11654(SteamVentBlock.INVERTED));
        // A campfire with field_12548 set to false is not a source: findSteamSource returns null
        // until a default campfire is placed again.
        world.method_8652(at(0, 63), class_2246.CAMPFIRE.method_9564().method_11657(class_2741.field_12548, false), 3);
        assertNull(SteamVentBlock.findSteamSource(world, vent));
        place(at(0, 63), class_2246.CAMPFIRE);
        assertEquals(at(0, 63), SteamVentBlock.findSteamSource(world, vent));
        // Each empty-hand use switches the vent between forced on and auto and sends the matching
        // notice.
        use(vent, EMPTY);
        assertTrue(world.method_8320(vent).method_11654(SteamVentBlock.PARTICLES_ENABLED));
        assertEquals("hud.furniture.steam_vent.forced_on", notice());
        use(vent, EMPTY);
        assertFalse(world.method_8320(vent).method_11654(SteamVentBlock.PARTICLES_ENABLED));
        assertEquals("hud.furniture.steam_vent.auto", notice());

        pipes(p0);
        // A lone pipe on the vent has a flange only downward and emits 2 steam particles that rise
        // from y 66.
        assertEquals("FNNNNN", ends(p0));
        assertEquals(2, animate(p0, 1, FoundationParticles.COLORED_STEAM.get()));
        assertTrue(client.particles.stream().allMatch(q -> Math.abs(q.y() - 66) < 0.11 && q.vy() > 0));

        place(at(2, 66), ObjectRegistry.COPPER_CHIMNEY.get());
        // After the chimney is placed above p2, p0 has flanges down and east, p1 has pipe ends
        // west and east, and p2 has flanges up and west.
        pipes(p1, p2);
        assertEquals("FNNNNF", ends(p0));
        assertEquals("NNNNPP", ends(p1));
        assertEquals("NFNNFN", ends(p2));
        assertTrue(animate(p1, 60, FoundationParticles.COLORED_DRIP.get()) > 3);
        // Over 2000 animate calls, the middle pipe's steam comes only in batches of 12.
        long burst = animate(p1, 2000, FoundationParticles.COLORED_STEAM.get());
        assertTrue(burst > 0 && burst % 12 == 0, "burst " + burst);
        // The vent's field_17430 smoke must appear at the chimney top, y 67 and x near 2.5.
        assertTrue(animate(vent, 30, class_2398.field_17430) > 3);
        assertTrue(client.particles.stream().anyMatch(q -> q.effect() == class_2398.field_17430 && q.y() == 67 && Math.abs(q.x() - 2.5) < 0.2));
    }

    @Test
    void flangesAndJoins() {
        place(at(20, 72), ObjectRegistry.COPPER_CHIMNEY.get());
        place(at(21, 68), ObjectRegistry.COPPER_CHIMNEY.get());
        place(at(22, 70), ObjectRegistry.STEAM_VENT.get());
        // The expected strings record which end each pipe takes toward each neighbour: chimney,
        // vent or pipe.
        pipes(at(20, 70), at(21, 70), at(20, 71), at(21, 69));
        assertEquals("NFNNNF", ends(at(20, 70)));
        assertEquals("FNNNPN", ends(at(21, 70)));
        assertEquals("PFNNNN", ends(at(20, 71)));
        assertEquals("NPNNNN", ends(at(21, 69)));
    }

    @Test
    void pressureScan() {
        // The vent feeds a run of four pipes that ends at end; leaks(end) shows whether steam
        // reaches the end of the run.
        class_2338 vent = at(40, 64), end = at(43, 65);
        place(vent, ObjectRegistry.STEAM_VENT.get());
        pipes(at(40, 65), at(41, 65), at(42, 65), end);
        assertFalse(leaks(end));
        // A campfire at y 59, five below the vent, does not feed it; one at y 60, four below,
        // does.
        place(at(40, 59), class_2246.CAMPFIRE);
        assertFalse(leaks(end));
        place(at(40, 60), class_2246.CAMPFIRE);
        assertTrue(leaks(end));
        // field_10340 at y 62, between the campfire and the vent, stops the leak; switching the
        // vent to forced on brings it back.
        place(at(40, 62), class_2246.field_10340);
        assertFalse(leaks(end));
        use(vent, EMPTY);
        assertTrue(leaks(end));
        // A maxPipeLength of 2 is shorter than the run of four pipes, so nothing leaks. The static
        // config is then set back to 128.
        FurnitureNeoForgeConfig.maxPipeLength = 2;
        assertFalse(leaks(end));
        FurnitureNeoForgeConfig.maxPipeLength = 128;
    }
}
