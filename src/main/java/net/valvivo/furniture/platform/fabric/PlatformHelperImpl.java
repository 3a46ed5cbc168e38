/*
 * Supplies the Fabric side's answers to the mod's platform queries. Every public method fetches
 * the FurnitureFabricConfig object from AutoConfig through config() and returns one field of one
 * of its sections. isCompatEnabled also weighs a master switch against per-mod toggles. Nothing is
 * cached, so a change to the held config object, whether from a reloaded file or a direct
 * assignment, shows on the very next call. The class keeps no state of its own, and it needs
 * FurnitureFabricConfig to be registered with AutoConfig before any of these methods is called.
 */
package net.valvivo.furniture.platform.fabric;

import me.shedaniel.autoconfig.AutoConfig;

import net.valvivo.furniture.fabric.config.FurnitureFabricConfig;

/**
 * Fabric answers for the PlatformHelper queries, each read from the AutoConfig instance on every
 * call, so an edited and reloaded config shows at once.
 */
public class PlatformHelperImpl {

    /**
     * The holder is looked up on each call rather than kept in a field. That is what lets
     * FabricStartTest's direct assignment to bagDropChance show at once.
     */
    private static FurnitureFabricConfig config() {
        return AutoConfig.getConfigHolder(FurnitureFabricConfig.class).getConfig();
    }

    public static boolean isCompatEnabled(String modId) {
        // Same rule as on NeoForge: the master switch wins, and an id without its own toggle is allowed.
        FurnitureFabricConfig.CompatSettings compat = config().compat;
        // With the master switch off, every id answers false here before the switch is reached,
        // including ids that have no toggle of their own.
        if (!compat.enableCompat) return false;
        // Matching is exact and case-sensitive. With enableCompat on and meadow off, "meadow"
        // gives false, while "Meadow" falls through to default and gives true. A null modId makes
        // the string switch throw NullPointerException.
        return switch (modId) {
            case "bloomingnature" -> compat.bloomingNature;
            case "meadow" -> compat.meadow;
            case "beachparty" -> compat.beachparty;
            case "alpinewhispers" -> compat.alpineWhispers;
            case "vinery" -> compat.vinery;
            default -> true;
        };
    }

    /**
     * Each tooltip getter returns one boolean from the infoTooltips section, read fresh on every
     * call.
     */
    public static boolean showFishTankInfo() {
        return config().infoTooltips.showFishTankInfo;
    }

    public static boolean showWardrobeInfo() {
        return config().infoTooltips.showWardrobeInfo;
    }

    public static boolean showBinInfo() {
        return config().infoTooltips.showBinInfo;
    }

    public static boolean showTelescopeInfo() {
        return config().infoTooltips.showTelescopeInfo;
    }

    public static boolean showLampInfo() {
        return config().infoTooltips.showLampInfo;
    }

    public static boolean showCashRegisterInfo() {
        return config().infoTooltips.showCashRegisterInfo;
    }

    public static boolean showSteamVentInfo() {
        return config().infoTooltips.showSteamVentInfo;
    }

    public static boolean showBoatInAJarInfo() {
        return config().infoTooltips.showBoatInAJarInfo;
    }

    public static boolean showPellsInfo() {
        return config().infoTooltips.showPellsInfo;
    }

    public static boolean showPellsStats() {
        return config().infoTooltips.showPellsStats;
    }

    public static boolean areMirrorReflectionsEnabled() {
        return config().mirror.enableReflections;
    }

    /**
     * Numeric settings such as this one are returned exactly as stored, with no range check in
     * this class.
     */
    public static int getMirrorRenderDistance() {
        return config().mirror.renderDistance;
    }

    public static int getMaxMirrors() {
        return config().mirror.maxMirrors;
    }

    public static int getCashRegisterMerchantRange() {
        return config().cashRegister.merchantRange;
    }

    public static int getCashRegisterAutoCloseSeconds() {
        return config().cashRegister.autoCloseSeconds;
    }

    public static boolean isBoatInAJarShakingEnabled() {
        return config().boatInAJar.enableShaking;
    }

    public static boolean canBoatInAJarBreak() {
        return config().boatInAJar.enableBreaking;
    }

    public static int getPellsMaxDurability() {
        return config().pells.maxDurability;
    }

    public static int getBinBagDropChance() {
        return config().bin.bagDropChance;
    }

    public static boolean isBinStinkEnabled() {
        return config().bin.enableStink;
    }

    public static boolean areBinFliesEnabled() {
        return config().bin.enableFlies;
    }

    public static boolean isTrashBagCooldownEnabled() {
        return config().bin.enableTrashBagCooldown;
    }

    public static int getTrashBagCooldownSeconds() {
        return config().bin.trashBagCooldownSeconds;
    }

    public static int getSteamVentSourceRange() {
        return config().steam.ventSourceRange;
    }

    public static int getSteamMaxPipeLength() {
        return config().steam.maxPipeLength;
    }

    public static boolean areShootingStarsEnabled() {
        return config().telescope.enableShootingStars;
    }

    public static int getShootingStarChance() {
        // Answers from the telescope section's shootingStarRarity field, so the number means
        // whatever that field holds.
        return config().telescope.shootingStarRarity;
    }

    public static boolean isDisplayRotationEnabled() {
        return config().display.enableRotation;
    }

    public static boolean isDisplayBobbingEnabled() {
        return config().display.enableBobbing;
    }

    public static int getTelescopeMaxDistance() {
        return config().telescope.maxDistance;
    }

    public static int getBoatInAJarBreakThreshold() {
        return config().boatInAJar.breakThreshold;
    }

    public static int getBoatInAJarAnimationSpeed() {
        return config().boatInAJar.animationSpeed;
    }

    /**
     * The per-furniture compat getters read their own toggle only and never consult enableCompat,
     * so with the master switch off they can still answer true, unlike isCompatEnabled.
     */
    public static boolean isCompatBenchesEnabled() {
        return config().compat.benches;
    }

    public static boolean isCompatCabinetsEnabled() {
        return config().compat.cabinets;
    }

    public static boolean isCompatClocksEnabled() {
        return config().compat.clocks;
    }

    public static boolean isCompatGrandfatherClocksEnabled() {
        return config().compat.grandfatherClocks;
    }

    public static boolean isCompatMirrorsEnabled() {
        return config().compat.mirrors;
    }

    public static boolean isCompatDeskChairsEnabled() {
        return config().compat.deskChairs;
    }

    public static boolean isCompatShuttersEnabled() {
        return config().compat.shutters;
    }

    public static boolean isCompatDesksEnabled() {
        return config().compat.desks;
    }

    public static boolean isCompatDressersEnabled() {
        return config().compat.dressers;
    }

    public static boolean isCompatWardrobesEnabled() {
        return config().compat.wardrobes;
    }

    public static boolean isCompatCurtainsEnabled() {
        return config().compat.curtains;
    }

    public static boolean isCompatPouffesEnabled() {
        return config().compat.pouffes;
    }

    public static boolean isCompatLampsEnabled() {
        return config().compat.lamps;
    }

    public static boolean isFishTankAmbienceEnabled() {
        return config().misc.enableFishTankAmbience;
    }

    public static boolean areSteamPipeParticlesEnabled() {
        return config().steam.enablePipeParticles;
    }

    public static boolean areSteamPipeSoundsEnabled() {
        return config().steam.enablePipeSounds;
    }

    /**
     * Pipe particles, pipe sounds and vent particles come from three separate steam toggles, so
     * each effect can be switched on or off apart from the others.
     */
    public static boolean areSteamVentParticlesEnabled() {
        return config().steam.enableVentParticles;
    }

    public static int getBinFlyFrequency() {
        return config().bin.flyFrequency;
    }

    public static int getBinFlyLifetime() {
        return config().bin.flyLifetime;
    }

    public static boolean isMirrorBlurEnabled() {
        return config().mirror.enableBlur;
    }

    public static int getMirrorReflectionRange() {
        return config().mirror.reflectionRange;
    }

    /**
     * Storm and thunder rocking are read as their own toggles, and nothing here ties them to
     * enableShaking.
     */
    public static boolean isBoatInAJarStormEnabled() {
        return config().boatInAJar.enableStorm;
    }

    public static boolean isBoatInAJarThunderRockingEnabled() {
        return config().boatInAJar.enableThunderRocking;
    }
}
