/*
 * Combines the level's moon phase with a weather forecast built from block data returned by
 * BlockInfoSync.poll. forecast returns null until that data holds the rain timer key, and then the
 * first section shows the moon line alone. Once the timers arrive, the forecast line is nested
 * under the moon line. duration reduces each tick count to whole minutes.
 */
package net.valvivo.furniture.client.overlay;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.valvivo.foundation.overlay.BlockInfoProvider;
import net.valvivo.foundation.overlay.BlockInfoSync;
import net.valvivo.foundation.overlay.InfoSection;
import net.valvivo.furniture.core.block.TelescopeBlock;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Shows the current moon phase and, once the synced block data carries the
 * weather timers, a forecast of when the weather turns.
 */
public class TelescopeInfoProvider implements BlockInfoProvider {

    /**
     * Indexed directly by the level's moon phase value, so the order must match it: index 0 picks
     * the full key and index 4 the new key.
     */
    private static final String[] MOON_PHASES = {
            "full", "waning_gibbous", "last_quarter", "waning_crescent",
            "new", "waxing_crescent", "first_quarter", "waxing_gibbous"
    };

    @Override
    public List<InfoSection> describe(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_3965 target) {
        if (!PlatformHelper.showTelescopeInfo()) return List.of();
        if (!(state.method_26204() instanceof TelescopeBlock)) return List.of();

        class_2561 moon = class_2561.method_43469("hud.furniture.telescope.moon",
                class_2561.method_43471("hud.furniture.telescope.moon." + MOON_PHASES[level.method_30273()]));
        class_2561 forecast = forecast(level, BlockInfoSync.poll(level, pos));

        return List.of(
                forecast != null ? InfoSection.lines(moon, List.of(forecast)) : InfoSection.title(moon),
                InfoSection.title(class_2561.method_43471("hud.furniture.telescope.hint")
                        .method_27692(class_124.field_1080))
        );
    }

    @Nullable
    private static class_2561 forecast(class_1937 level, class_2487 data) {
        // The rain key alone gates the whole forecast; the clear and thunder values are read
        // whenever it is present.
        if (!data.method_10545("furniture_rain_time")) return null;
        int clear = data.method_10550("furniture_clear_time");
        int rain = data.method_10550("furniture_rain_time");
        int thunder = data.method_10550("furniture_thunder_time");

        // A positive clear timer wins over every other case and reports how long clear weather
        // lasts.
        if (clear > 0) {
            return class_2561.method_43469("hud.furniture.telescope.clear_for", duration(clear)).method_27692(class_124.field_1080);
        }
        // The storm-end line uses the smaller of the two timers: with rain at 3600 and thunder at
        // 2400 ticks it reports 2 minutes.
        if (level.method_8546()) {
            return class_2561.method_43469("hud.furniture.telescope.storm_ends", duration(Math.min(rain, thunder))).method_27692(class_124.field_1065);
        }
        if (level.method_8419()) {
            return class_2561.method_43469("hud.furniture.telescope.rain_ends", duration(rain)).method_27692(class_124.field_1080);
        }
        // This point is reached when neither level check matched. If the thunder timer runs out at
        // or before the rain timer, the coming weather is shown as a storm, still timed by rain.
        // For example, rain 6000 and thunder 4000 give storm_in with 5 minutes.
        if (thunder <= rain) {
            return class_2561.method_43469("hud.furniture.telescope.storm_in", duration(rain)).method_27692(class_124.field_1065);
        }
        return class_2561.method_43469("hud.furniture.telescope.rain_in", duration(rain)).method_27692(class_124.field_1080);
    }

    /** Turns a game-tick countdown into a coarse, glanceable window. */
    private static class_2561 duration(int ticks) {
        // Integer division truncates toward zero, so 2399 ticks read as 1 minute. Anything below
        // 1200, including zero or a negative count, shows the soon key.
        int minutes = ticks / 1200; // 20 ticks/second, 60 seconds/minute
        return minutes < 1
                ? class_2561.method_43471("hud.furniture.telescope.soon")
                : class_2561.method_43469("hud.furniture.telescope.minutes", minutes);
    }
}
