/*
 * Declares the settings tree that AutoConfig turns into a stored config named "furniture" and a
 * generated settings screen. The top-level object holds one instance of each nested settings
 * class, and each instance appears on the screen as a collapsible section. The nested classes hold
 * plain public fields whose initializers are the default values. The annotations drive the screen:
 * Tooltip adds hover text to an entry, RequiresRestart marks an entry whose change applies only
 * after a restart, and BoundedDiscrete shows an integer as a slider between its min and max.
 * Nothing in the class checks or clamps values, so the bounds shape only the slider.
 */
package net.valvivo.furniture.fabric.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

/**
 * The name is the key AutoConfig stores this config under, and the oak-plank block texture is
 * drawn behind the generated screen.
 */
@Config(name = "furniture")
@Config.Gui.Background("minecraft:textures/block/oak_planks.png")
public class FurnitureFabricConfig implements ConfigData {

    /**
     * Each settings group is a separate object field so the screen can fold it away; replacing one
     * of these objects replaces the whole group's values at once.
     */
    @ConfigEntry.Gui.CollapsibleObject
    public CompatSettings compat = new CompatSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public MirrorSettings mirror = new MirrorSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public CashRegisterSettings cashRegister = new CashRegisterSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public BoatInAJarSettings boatInAJar = new BoatInAJarSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public PouffeSettings pouffe = new PouffeSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public GramophoneSettings gramophone = new GramophoneSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public FishTankSettings fishTank = new FishTankSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public PellsSettings pells = new PellsSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public BinSettings bin = new BinSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public SteamSettings steam = new SteamSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public TelescopeSettings telescope = new TelescopeSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public DisplaySettings display = new DisplaySettings();

    @ConfigEntry.Gui.CollapsibleObject
    public ChimneySettings chimney = new ChimneySettings();

    @ConfigEntry.Gui.CollapsibleObject
    public ClockSettings clock = new ClockSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public InfoTooltipSettings infoTooltips = new InfoTooltipSettings();

    @ConfigEntry.Gui.CollapsibleObject
    public MiscSettings misc = new MiscSettings();

    /**
     * The nested classes are public and static, so AutoConfig can build them without an enclosing
     * instance, and their public fields can be read and written by reflection.
     */
    public static class CompatSettings {
        /**
         * Every entry in this group carries RequiresRestart, so the screen flags any change here
         * as needing a restart, and every entry defaults to true.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean enableCompat = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean bloomingNature = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean meadow = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean beachparty = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean alpineWhispers = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean vinery = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean benches = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean cabinets = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean clocks = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean grandfatherClocks = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean mirrors = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean deskChairs = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean shutters = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean desks = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean dressers = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean wardrobes = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean curtains = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean pouffes = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.Gui.RequiresRestart
        public boolean lamps = true;
    }

    /**
     * Only this group starts with its first toggle off; the remaining mirror toggles default to
     * true.
     */
    public static class MirrorSettings {
        @ConfigEntry.Gui.Tooltip
        public boolean enableReflections = false;
        /**
         * renderDistance and reflectionRange share the same 4 to 64 slider and the same default of
         * 24, yet they are stored and edited as two separate values.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 4, max = 64)
        public int renderDistance = 24;
        /**
         * The slider starts at 1, so zero cannot be picked on the screen; the default of 4 sits
         * halfway through the 1 to 8 range.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 1, max = 8)
        public int maxMirrors = 4;
        @ConfigEntry.Gui.Tooltip
        public boolean enableBlur = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 4, max = 64)
        public int reflectionRange = 24;

        @ConfigEntry.Gui.Tooltip
        public boolean enableCreeperPrank = true;
    }

    public static class CashRegisterSettings {
        /**
         * The default of 16 is the midpoint of the 4 to 32 slider.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 4, max = 32)
        public int merchantRange = 16;
        /**
         * With a lower bound of 1, the slider cannot reach zero; the default is 10 of a possible
         * 120.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 1, max = 120)
        public int autoCloseSeconds = 10;
    }

    public static class BoatInAJarSettings {
        @ConfigEntry.Gui.Tooltip
        public boolean enableShaking = true;
        @ConfigEntry.Gui.Tooltip
        public boolean enableBreaking = true;
        /**
         * The slider begins at 2, so 1 and 0 are out of reach on the screen; the default is 5.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 2, max = 20)
        public int breakThreshold = 5;
        /**
         * Unlike most sliders here, this one reaches 0 at its low end; the default of 100 is one
         * fifth of the 500 maximum.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 0, max = 500)
        public int animationSpeed = 100;

        @ConfigEntry.Gui.Tooltip
        public boolean enableStorm = true;
        @ConfigEntry.Gui.Tooltip
        public boolean enableThunderRocking = true;
    }

    public static class PouffeSettings {
        @ConfigEntry.Gui.Tooltip
        public boolean enableBounce = true;
        /**
         * A percentage (0 to 100) of the landing speed. The default of 66 bounces back with about
         * two thirds of it.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
        public int bounceStrength = 66;
        /**
         * Shares the 0 to 100 slider shape of bounceStrength, with a default of 50, the exact
         * middle.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
        public int fallDamage = 50;
    }

    public static class GramophoneSettings {
        @ConfigEntry.Gui.Tooltip
        public boolean enableEerieEleven = true;
        @ConfigEntry.Gui.Tooltip
        public boolean enableHornPulse = true;
    }

    public static class FishTankSettings {
        @ConfigEntry.Gui.Tooltip
        public boolean enableCatsWatchFish = true;
    }

    public static class PellsSettings {
        /**
         * The slider spans 10 to 1000, and the default of 150 sits near the low end.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 10, max = 1000)
        public int maxDurability = 150;
    }

    public static class BinSettings {
        /**
         * Bounded 0 to 100 with a default of 25, so both ends, including 0, can be chosen on the
         * screen.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
        public int bagDropChance = 25;
        @ConfigEntry.Gui.Tooltip
        public boolean enableStink = true;
        @ConfigEntry.Gui.Tooltip
        public boolean enableFlies = true;
        /**
         * This toggle and trashBagCooldownSeconds are separate entries, so the number keeps its
         * value while the toggle is off.
         */
        @ConfigEntry.Gui.Tooltip
        public boolean enableTrashBagCooldown = true;
        /**
         * The range 0 to 600 allows zero; the default is 60, one tenth of the maximum.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 0, max = 600)
        public int trashBagCooldownSeconds = 60;
        /**
         * The slider's low end is 1, so zero is not selectable; the default is 12 out of 200.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 1, max = 200)
        public int flyFrequency = 12;
        /**
         * Bounded 10 to 400, with a default of 60.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 10, max = 400)
        public int flyLifetime = 60;
    }

    public static class SteamSettings {
        /**
         * A small slider of 1 to 16 with a default of 4.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 1, max = 16)
        public int ventSourceRange = 4;
        /**
         * Bounded 16 to 512; the default of 128 is a quarter of the maximum.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 16, max = 512)
        public int maxPipeLength = 128;

        @ConfigEntry.Gui.Tooltip
        public boolean enablePipeParticles = true;
        @ConfigEntry.Gui.Tooltip
        public boolean enablePipeSounds = true;
        @ConfigEntry.Gui.Tooltip
        public boolean enableVentParticles = true;
    }

    public static class TelescopeSettings {
        @ConfigEntry.Gui.Tooltip
        public boolean enableShootingStars = true;
        /**
         * The minimum is 10. Higher values mean shooting stars appear less often. The default of
         * 600 gives one chance in 600 per night tick.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 10, max = 10000)
        public int shootingStarRarity = 600;
        /**
         * These two doubles carry no bound annotation, so the screen accepts any number for
         * either, and nothing here keeps the minimum below the maximum.
         */
        @ConfigEntry.Gui.Tooltip
        public double minMagnification = 2.5;
        @ConfigEntry.Gui.Tooltip
        public double maxMagnification = 50.0;
        /**
         * The slider runs 2 to 16, and the default of 3 sits just above its low end.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 2, max = 16)
        public int maxDistance = 3;
    }

    public static class DisplaySettings {
        @ConfigEntry.Gui.Tooltip
        public boolean enableRotation = true;
        @ConfigEntry.Gui.Tooltip
        public boolean enableBobbing = true;
    }

    public static class ChimneySettings {
        @ConfigEntry.Gui.Tooltip
        public boolean enableSoot = true;
        /**
         * This is the widest slider in the class, 100 to 100000, with a default of 12000.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 100, max = 100000)
        public int sootRarity = 12000;
    }

    public static class ClockSettings {
        @ConfigEntry.Gui.Tooltip
        public boolean enableChime = true;
        @ConfigEntry.Gui.Tooltip
        public boolean enableMidnightStrike = true;
        @ConfigEntry.Gui.Tooltip
        public boolean enableStartleMobs = true;
        @ConfigEntry.Gui.Tooltip
        public boolean enableTicking = true;
        /**
         * The slider goes up to 200, so the default of 100 sits in the middle rather than at the
         * top; cofferVolume uses the same shape.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 0, max = 200)
        public int tickingVolume = 100;
    }

    public static class InfoTooltipSettings {
        /**
         * Each entry in this group is a single boolean that defaults to true, so every listed
         * tooltip starts switched on.
         */
        @ConfigEntry.Gui.Tooltip
        public boolean showFishTankInfo = true;
        @ConfigEntry.Gui.Tooltip
        public boolean showWardrobeInfo = true;
        @ConfigEntry.Gui.Tooltip
        public boolean showBinInfo = true;
        @ConfigEntry.Gui.Tooltip
        public boolean showTelescopeInfo = true;
        @ConfigEntry.Gui.Tooltip
        public boolean showLampInfo = true;
        @ConfigEntry.Gui.Tooltip
        public boolean showCashRegisterInfo = true;
        @ConfigEntry.Gui.Tooltip
        public boolean showSteamVentInfo = true;
        @ConfigEntry.Gui.Tooltip
        public boolean showBoatInAJarInfo = true;
        @ConfigEntry.Gui.Tooltip
        public boolean showPellsInfo = true;
        @ConfigEntry.Gui.Tooltip
        public boolean showPellsStats = true;
    }

    public static class MiscSettings {
        @ConfigEntry.Gui.Tooltip
        public boolean enableFishTankAmbience = true;
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 0, max = 200)
        public int cofferVolume = 100;
    }
}
