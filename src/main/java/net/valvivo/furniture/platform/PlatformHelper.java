/*
 * Answers config and compatibility questions by forwarding each call to one of two
 * PlatformHelperImpl classes, picked by the NEOFORGE flag. The only logic here is isCompatAllowed,
 * which checks a mod's switch first and then, for thirteen named furniture kinds, that kind's own
 * switch. Nothing is cached or checked in this class, so each value comes straight from the chosen
 * impl on every call.
 */
package net.valvivo.furniture.platform;

import dev.architectury.platform.Platform;

import net.valvivo.furniture.platform.fabric.PlatformHelperImpl;

/**
 * Loader-specific answers. Each call goes to platform.neoforge.PlatformHelperImpl or
 * platform.fabric.PlatformHelperImpl (Architectury's ExpectPlatform convention), the loader being
 * picked once, when this class loads.
 */
public class PlatformHelper {
    /**
     * Read once when the class initialises; when false, the fabric PlatformHelperImpl imported
     * above answers every call.
     */
    private static final boolean NEOFORGE = Platform.isNeoForge();

    /** The mod's compat switch and, when furniture is not empty, that furniture kind's switch. */
    public static boolean isCompatAllowed(String mod, String furniture) {
        // A disabled mod returns false before furniture is looked at, so even a null furniture is
        // harmless then; with the mod enabled, a null furniture makes the switch throw
        // NullPointerException.
        if (!isCompatEnabled(mod)) return false;
        // Matching is exact and case-sensitive: "mirrors" reaches isCompatMirrorsEnabled, while
        // "Mirrors" or an unlisted kind such as "tables" falls to default and returns true,
        // leaving only the mod switch to decide. For example, with the mod enabled and the lamps
        // switch off, "lamps" gives false.
        return switch (furniture) {
            case "benches" -> isCompatBenchesEnabled();
            case "cabinets" -> isCompatCabinetsEnabled();
            case "clocks" -> isCompatClocksEnabled();
            case "grandfatherClocks" -> isCompatGrandfatherClocksEnabled();
            case "mirrors" -> isCompatMirrorsEnabled();
            case "deskChairs" -> isCompatDeskChairsEnabled();
            case "shutters" -> isCompatShuttersEnabled();
            case "desks" -> isCompatDesksEnabled();
            case "dressers" -> isCompatDressersEnabled();
            case "wardrobes" -> isCompatWardrobesEnabled();
            case "curtains" -> isCompatCurtainsEnabled();
            case "pouffes" -> isCompatPouffesEnabled();
            case "lamps" -> isCompatLampsEnabled();
            default -> true;
        };
    }

    /**
     * isCompatAllowed uses this as its first check; calling it alone ignores every furniture-kind
     * switch.
     */
    public static boolean isCompatEnabled(String modId) {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatEnabled(modId)
                : PlatformHelperImpl.isCompatEnabled(modId);
    }

    /**
     * This and the other show...Info methods each forward one boolean from the chosen impl
     * unchanged; none depends on another.
     */
    public static boolean showFishTankInfo() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.showFishTankInfo() : PlatformHelperImpl.showFishTankInfo();
    }

    public static boolean showWardrobeInfo() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.showWardrobeInfo() : PlatformHelperImpl.showWardrobeInfo();
    }

    public static boolean showBinInfo() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.showBinInfo() : PlatformHelperImpl.showBinInfo();
    }

    /**
     * showTelescopeInfo and getTelescopeMaxDistance are separate calls to the impl; this class
     * does not link them.
     */
    public static boolean showTelescopeInfo() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.showTelescopeInfo() : PlatformHelperImpl.showTelescopeInfo();
    }

    public static boolean showLampInfo() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.showLampInfo() : PlatformHelperImpl.showLampInfo();
    }

    public static boolean showCashRegisterInfo() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.showCashRegisterInfo() : PlatformHelperImpl.showCashRegisterInfo();
    }

    public static boolean showSteamVentInfo() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.showSteamVentInfo() : PlatformHelperImpl.showSteamVentInfo();
    }

    public static boolean showBoatInAJarInfo() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.showBoatInAJarInfo() : PlatformHelperImpl.showBoatInAJarInfo();
    }

    /**
     * showPellsInfo and showPellsStats are two separate switches, each asked of the impl on its
     * own.
     */
    public static boolean showPellsInfo() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.showPellsInfo() : PlatformHelperImpl.showPellsInfo();
    }

    public static boolean showPellsStats() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.showPellsStats() : PlatformHelperImpl.showPellsStats();
    }

    /**
     * The mirror values (areMirrorReflectionsEnabled, getMirrorRenderDistance, getMaxMirrors,
     * isMirrorBlurEnabled, getMirrorReflectionRange) are read one by one; a false here does not
     * zero any of the others.
     */
    public static boolean areMirrorReflectionsEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.areMirrorReflectionsEnabled() : PlatformHelperImpl.areMirrorReflectionsEnabled();
    }

    /**
     * The int getters pass values through without any clamp in this class, so a zero or negative
     * value from the impl reaches the caller as it is.
     */
    public static int getMirrorRenderDistance() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getMirrorRenderDistance() : PlatformHelperImpl.getMirrorRenderDistance();
    }

    public static int getMaxMirrors() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getMaxMirrors() : PlatformHelperImpl.getMaxMirrors();
    }

    /**
     * The cash register range and auto-close seconds come from two independent impl calls.
     */
    public static int getCashRegisterMerchantRange() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getCashRegisterMerchantRange() : PlatformHelperImpl.getCashRegisterMerchantRange();
    }

    public static int getCashRegisterAutoCloseSeconds() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getCashRegisterAutoCloseSeconds() : PlatformHelperImpl.getCashRegisterAutoCloseSeconds();
    }

    /**
     * The boat-in-a-jar values (shaking, breaking, break threshold, animation speed, storm,
     * thunder rocking) are separate calls; canBoatInAJarBreak and getBoatInAJarBreakThreshold are
     * not combined here.
     */
    public static boolean isBoatInAJarShakingEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isBoatInAJarShakingEnabled() : PlatformHelperImpl.isBoatInAJarShakingEnabled();
    }

    public static boolean canBoatInAJarBreak() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.canBoatInAJarBreak() : PlatformHelperImpl.canBoatInAJarBreak();
    }

    /**
     * Returned exactly as the impl gives it; no minimum is applied here.
     */
    public static int getPellsMaxDurability() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getPellsMaxDurability() : PlatformHelperImpl.getPellsMaxDurability();
    }

    /**
     * The scale of this chance is set by the impl's value; nothing here converts it.
     */
    public static int getBinBagDropChance() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getBinBagDropChance() : PlatformHelperImpl.getBinBagDropChance();
    }

    /**
     * Stink, flies, fly frequency and fly lifetime for the bin are each separate switches or
     * values; areBinFliesEnabled false does not change getBinFlyFrequency.
     */
    public static boolean isBinStinkEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isBinStinkEnabled() : PlatformHelperImpl.isBinStinkEnabled();
    }

    public static boolean areBinFliesEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.areBinFliesEnabled() : PlatformHelperImpl.areBinFliesEnabled();
    }

    /**
     * The trash bag cooldown flag and its seconds are read independently, so the seconds come back
     * even while the cooldown is off.
     */
    public static boolean isTrashBagCooldownEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isTrashBagCooldownEnabled() : PlatformHelperImpl.isTrashBagCooldownEnabled();
    }

    public static int getTrashBagCooldownSeconds() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getTrashBagCooldownSeconds() : PlatformHelperImpl.getTrashBagCooldownSeconds();
    }

    /**
     * The source range and the maximum pipe length are two separate ints from the impl.
     */
    public static int getSteamVentSourceRange() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getSteamVentSourceRange() : PlatformHelperImpl.getSteamVentSourceRange();
    }

    public static int getSteamMaxPipeLength() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getSteamMaxPipeLength() : PlatformHelperImpl.getSteamMaxPipeLength();
    }

    /**
     * areShootingStarsEnabled and getShootingStarChance are read apart; the chance is returned
     * even when the flag is false.
     */
    public static boolean areShootingStarsEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.areShootingStarsEnabled() : PlatformHelperImpl.areShootingStarsEnabled();
    }

    public static int getShootingStarChance() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getShootingStarChance() : PlatformHelperImpl.getShootingStarChance();
    }

    /**
     * Display rotation and bobbing are two independent flags.
     */
    public static boolean isDisplayRotationEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isDisplayRotationEnabled() : PlatformHelperImpl.isDisplayRotationEnabled();
    }

    public static boolean isDisplayBobbingEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isDisplayBobbingEnabled() : PlatformHelperImpl.isDisplayBobbingEnabled();
    }

    public static int getTelescopeMaxDistance() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getTelescopeMaxDistance() : PlatformHelperImpl.getTelescopeMaxDistance();
    }

    public static int getBoatInAJarBreakThreshold() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getBoatInAJarBreakThreshold() : PlatformHelperImpl.getBoatInAJarBreakThreshold();
    }

    public static int getBoatInAJarAnimationSpeed() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getBoatInAJarAnimationSpeed() : PlatformHelperImpl.getBoatInAJarAnimationSpeed();
    }

    /**
     * The private kind switches are reached only from isCompatAllowed, after isCompatEnabled(mod)
     * returned true; they take no mod id, so each kind's switch is shared by every mod.
     */
    private static boolean isCompatBenchesEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatBenchesEnabled() : PlatformHelperImpl.isCompatBenchesEnabled();
    }

    private static boolean isCompatCabinetsEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatCabinetsEnabled() : PlatformHelperImpl.isCompatCabinetsEnabled();
    }

    private static boolean isCompatClocksEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatClocksEnabled() : PlatformHelperImpl.isCompatClocksEnabled();
    }

    private static boolean isCompatGrandfatherClocksEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatGrandfatherClocksEnabled() : PlatformHelperImpl.isCompatGrandfatherClocksEnabled();
    }

    private static boolean isCompatMirrorsEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatMirrorsEnabled() : PlatformHelperImpl.isCompatMirrorsEnabled();
    }

    private static boolean isCompatDeskChairsEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatDeskChairsEnabled() : PlatformHelperImpl.isCompatDeskChairsEnabled();
    }

    private static boolean isCompatShuttersEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatShuttersEnabled() : PlatformHelperImpl.isCompatShuttersEnabled();
    }

    private static boolean isCompatDesksEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatDesksEnabled() : PlatformHelperImpl.isCompatDesksEnabled();
    }

    private static boolean isCompatDressersEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatDressersEnabled() : PlatformHelperImpl.isCompatDressersEnabled();
    }

    private static boolean isCompatWardrobesEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatWardrobesEnabled() : PlatformHelperImpl.isCompatWardrobesEnabled();
    }

    private static boolean isCompatCurtainsEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatCurtainsEnabled() : PlatformHelperImpl.isCompatCurtainsEnabled();
    }

    private static boolean isCompatPouffesEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatPouffesEnabled() : PlatformHelperImpl.isCompatPouffesEnabled();
    }

    private static boolean isCompatLampsEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isCompatLampsEnabled() : PlatformHelperImpl.isCompatLampsEnabled();
    }

    /**
     * Like the other public flags, this forwards one boolean unchanged on each call.
     */
    public static boolean isFishTankAmbienceEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isFishTankAmbienceEnabled() : PlatformHelperImpl.isFishTankAmbienceEnabled();
    }

    /**
     * Steam pipe particles, pipe sounds and vent particles are three separate flags; turning one
     * off here leaves the others as the impl reports them.
     */
    public static boolean areSteamPipeParticlesEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.areSteamPipeParticlesEnabled() : PlatformHelperImpl.areSteamPipeParticlesEnabled();
    }

    public static boolean areSteamPipeSoundsEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.areSteamPipeSoundsEnabled() : PlatformHelperImpl.areSteamPipeSoundsEnabled();
    }

    public static boolean areSteamVentParticlesEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.areSteamVentParticlesEnabled() : PlatformHelperImpl.areSteamVentParticlesEnabled();
    }

    /**
     * Frequency and lifetime are plain ints from the impl, returned unscaled.
     */
    public static int getBinFlyFrequency() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getBinFlyFrequency() : PlatformHelperImpl.getBinFlyFrequency();
    }

    public static int getBinFlyLifetime() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getBinFlyLifetime() : PlatformHelperImpl.getBinFlyLifetime();
    }

    /**
     * Independent of areMirrorReflectionsEnabled; this class does not check one before the other.
     */
    public static boolean isMirrorBlurEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isMirrorBlurEnabled() : PlatformHelperImpl.isMirrorBlurEnabled();
    }

    public static int getMirrorReflectionRange() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.getMirrorReflectionRange() : PlatformHelperImpl.getMirrorReflectionRange();
    }

    /**
     * The storm and thunder-rocking flags are separate from each other and from
     * isBoatInAJarShakingEnabled.
     */
    public static boolean isBoatInAJarStormEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isBoatInAJarStormEnabled() : PlatformHelperImpl.isBoatInAJarStormEnabled();
    }

    public static boolean isBoatInAJarThunderRockingEnabled() {
        return NEOFORGE ? net.valvivo.furniture.platform.neoforge.PlatformHelperImpl.isBoatInAJarThunderRockingEnabled() : PlatformHelperImpl.isBoatInAJarThunderRockingEnabled();
    }
}
