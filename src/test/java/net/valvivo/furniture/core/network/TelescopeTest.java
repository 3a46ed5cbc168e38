/*
 * Tests the telescope, placed before each test on a floor block below LOW; the placed telescope
 * spans LOW and TUBE, the block above it. One test starts and stops viewing through TUBE and
 * checks the user, the ACTIVE state, method_3118's value, the night-time criteria and the weather
 * data BlockInfoSync returns. The other test reads the forecast and moon lines shown when looking
 * at either block.
 */
package net.valvivo.furniture.core.network;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import net.valvivo.foundation.overlay.BlockInfoSync;
import net.valvivo.furniture.client.ClientTest;
import net.valvivo.furniture.client.handler.TelescopeViewHandler;
import net.valvivo.furniture.core.block.TelescopeBlock;
import net.valvivo.furniture.core.block.entity.TelescopeBlockEntity;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import net.valvivo.furniture.neoforge.config.FurnitureNeoForgeConfig;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TelescopeTest extends ClientTest {
    static final class_2338 LOW = new class_2338(0, 64, 1), TUBE = LOW.method_10084();

    @BeforeEach
    void placeTelescope() {
        place(LOW.method_10074(), class_2246.field_10340);
        use(LOW.method_10074(), new class_1799(ObjectRegistry.TELESCOPE.get()));
        sync(LOW, TUBE);
    }

    @Test
    void viewStartsOnUseSetsUserAndHoldsFovWithStarsAtNight() {
        world.setTimeOfDay(18000);
        cw.setTimeOfDay(18000);
        // With a rarity of 1, the first tick at this time grants shooting_star together with
        // stargazer.
        FurnitureNeoForgeConfig.shootingStarRarity = 1;
        cp.speed = 0.2f;
        assertEquals(1.5f, cp.method_3118());
        cw.useBlock(cp, class_1268.field_5808, new class_3965(class_243.method_24953(TUBE), class_2350.field_11035, TUBE, false));
        assertTrue(TelescopeViewHandler.isActiveAt(LOW));
        TelescopeBlockEntity be = (TelescopeBlockEntity) world.method_8321(TUBE);
        assertEquals(player.method_5667(), be.getUser());
        assertTrue(world.method_8320(TUBE).method_11654(TelescopeBlock.ACTIVE));
        // Viewing lowers method_3118 from 1.5 to 1.0; stopping with method_5660(true) below
        // restores 1.5.
        assertEquals(1.0f, cp.method_3118());
        c.tick();
        assertEquals(List.of(id("stargazer"), id("shooting_star")), player.criteria);

        cp.method_5660(true);
        c.tick();
        assertFalse(TelescopeViewHandler.isActive());
        assertNull(be.getUser());
        assertFalse(world.method_8320(TUBE).method_11654(TelescopeBlock.ACTIVE));
        assertEquals(1.5f, cp.method_3118());
        world.setWeather(3000, 5000, 7000, false, false);
        assertEquals(7000, BlockInfoSync.request(world, LOW, player).method_10550(TelescopeNetworking.THUNDER_TIME));
        // Only the telescope's own position answers with weather; the block below it gives no
        // RAIN_TIME key.
        assertFalse(BlockInfoSync.request(world, LOW.method_10074(), player).method_10545(TelescopeNetworking.RAIN_TIME));
    }

    @Test
    void forecastLines() {
        c.serverPlayer = null;
        // Without c.serverPlayer there is no forecast line, only the moon line and the usage line.
        assertEquals(List.of("Moon: Full moon", "Use it to look through it; sneak to stop"), lookAt(LOW));
        c.serverPlayer = player;
        // At 1200 ticks a minute: 2400 clear ticks give 2 min, a thunder time of 1500 (75 s) gives
        // 1 min, and a rain time of 600 is under a minute.
        assertEquals("Clear skies for 2 min", forecast(2400, 0, 0, true, true));
        assertEquals("The storm ends in 1 min", forecast(0, 3000, 1500, true, true));
        assertEquals("Rain ends in under a minute", forecast(0, 600, 9000, true, false));
        // When rain and thunder are both due at 6000 a storm is forecast; thunder one tick later
        // makes it rain only.
        assertEquals("A storm in 5 min", forecast(0, 6000, 6000, false, false));
        assertEquals("Rain in 5 min", forecast(0, 6000, 6001, false, false));
        cw.setTimeOfDay(4 * 24000);
        // Day 4 of the eight-day moon cycle is the new moon, and TUBE shows the same lines as LOW.
        assertEquals("Moon: New moon", lookAt(TUBE).get(0));
    }

    String forecast(int clear, int rain, int thunder, boolean raining, boolean thundering) {
        world.setWeather(clear, rain, thunder, raining, thundering);
        cw.setWeather(clear, rain, thunder, raining, thundering);
        return lookAt(LOW).get(1).trim();
    }

    static class_2960 id(String path) {
        return class_2960.method_60655("furniture", path);
    }
}
