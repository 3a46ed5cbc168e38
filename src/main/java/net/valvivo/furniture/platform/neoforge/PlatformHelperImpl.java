/*
 * NeoForge side of the platform helpers: each static method answers one feature question by
 * reading FurnitureNeoForgeConfig. Compat toggles call get() on config values at call time. The
 * other settings return plain static fields of the config class, which FurnitureNeoForge re-syncs
 * whenever the common config loads or reloads.
 */
package net.valvivo.furniture.platform.neoforge;

import net.valvivo.furniture.neoforge.config.FurnitureNeoForgeConfig;

public class PlatformHelperImpl
{

	/**
	 * The master ENABLE_COMPAT switch is checked first, and when it is off every id returns false.
	 * Otherwise, the five listed ids read their own toggle. For example, "vinery" with the master
	 * on and COMPAT_VINERY off gives false.
	 */
	public static boolean isCompatEnabled(String modId) {
		if (!FurnitureNeoForgeConfig.ENABLE_COMPAT.get()) return false;

		return switch (modId) {
			case "bloomingnature" -> FurnitureNeoForgeConfig.COMPAT_BLOOMING_NATURE.get();
			case "meadow"         -> FurnitureNeoForgeConfig.COMPAT_MEADOW.get();
			case "beachparty"     -> FurnitureNeoForgeConfig.COMPAT_BEACHPARTY.get();
			case "alpinewhispers" -> FurnitureNeoForgeConfig.COMPAT_ALPINE_WHISPERS.get();
			case "vinery"         -> FurnitureNeoForgeConfig.COMPAT_VINERY.get();
			// Unlisted mod ids count as enabled whenever the master switch is on.
			default               -> true;
		};
	}

	/**
	 * These info flags are independent toggles with no master switch, each read straight from its
	 * field.
	 */
	public static boolean showFishTankInfo() {
		return FurnitureNeoForgeConfig.showFishTankInfo;
	}

	public static boolean showWardrobeInfo() {
		return FurnitureNeoForgeConfig.showWardrobeInfo;
	}

	public static boolean showBinInfo() {
		return FurnitureNeoForgeConfig.showBinInfo;
	}

	public static boolean showTelescopeInfo() {
		return FurnitureNeoForgeConfig.showTelescopeInfo;
	}

	public static boolean showLampInfo() {
		return FurnitureNeoForgeConfig.showLampInfo;
	}

	public static boolean showCashRegisterInfo() {
		return FurnitureNeoForgeConfig.showCashRegisterInfo;
	}

	public static boolean showSteamVentInfo() {
		return FurnitureNeoForgeConfig.showSteamVentInfo;
	}

	public static boolean showBoatInAJarInfo() {
		return FurnitureNeoForgeConfig.showBoatInAJarInfo;
	}

	public static boolean showPellsInfo() {
		return FurnitureNeoForgeConfig.showPellsInfo;
	}

	/**
	 * Kept separate from showPellsInfo, so stats can be shown or hidden on their own.
	 */
	public static boolean showPellsStats() {
		return FurnitureNeoForgeConfig.showPellsStats;
	}

	/**
	 * Mirror settings: a reflections on/off flag plus integer render distance and mirror count
	 * limits.
	 */
	public static boolean areMirrorReflectionsEnabled() {
		return FurnitureNeoForgeConfig.enableReflections;
	}

	public static int getMirrorRenderDistance() {
		return FurnitureNeoForgeConfig.renderDistance;
	}

	public static int getMaxMirrors() {
		return FurnitureNeoForgeConfig.maxMirrors;
	}

	/**
	 * Cash register range and auto-close time are ints; the unit of the range is up to the caller.
	 */
	public static int getCashRegisterMerchantRange() {
		return FurnitureNeoForgeConfig.merchantRange;
	}

	public static int getCashRegisterAutoCloseSeconds() {
		return FurnitureNeoForgeConfig.autoCloseSeconds;
	}

	/**
	 * Boat-in-a-jar shaking and breaking are toggled separately from the break threshold and
	 * animation speed further down.
	 */
	public static boolean isBoatInAJarShakingEnabled() {
		return FurnitureNeoForgeConfig.enableShaking;
	}

	public static boolean canBoatInAJarBreak() {
		return FurnitureNeoForgeConfig.enableBreaking;
	}

	public static int getPellsMaxDurability() {
		return FurnitureNeoForgeConfig.maxDurability;
	}

	/**
	 * Bin settings split into a bag drop chance and separate stink and fly toggles.
	 */
	public static int getBinBagDropChance() {
		return FurnitureNeoForgeConfig.bagDropChance;
	}

	public static boolean isBinStinkEnabled() {
		return FurnitureNeoForgeConfig.enableStink;
	}

	public static boolean areBinFliesEnabled() {
		return FurnitureNeoForgeConfig.enableFlies;
	}

	public static boolean isTrashBagCooldownEnabled() {
		return FurnitureNeoForgeConfig.enableTrashBagCooldown;
	}

	/**
	 * The cooldown length is returned even when isTrashBagCooldownEnabled is false; callers must
	 * check the flag.
	 */
	public static int getTrashBagCooldownSeconds() {
		return FurnitureNeoForgeConfig.trashBagCooldownSeconds;
	}

	/**
	 * Steam settings: a source search range for vents and a maximum pipe length, both ints.
	 */
	public static int getSteamVentSourceRange() {
		return FurnitureNeoForgeConfig.ventSourceRange;
	}

	public static int getSteamMaxPipeLength() {
		return FurnitureNeoForgeConfig.maxPipeLength;
	}

	public static boolean areShootingStarsEnabled() {
		return FurnitureNeoForgeConfig.enableShootingStars;
	}

	/**
	 * Returns the field named shootingStarRarity; how it maps to a chance is decided by the
	 * caller.
	 */
	public static int getShootingStarChance() {
		return FurnitureNeoForgeConfig.shootingStarRarity;
	}

	public static boolean isDisplayRotationEnabled() {
		return FurnitureNeoForgeConfig.enableRotation;
	}

	public static boolean isDisplayBobbingEnabled() {
		return FurnitureNeoForgeConfig.enableBobbing;
	}

	/**
	 * Telescope magnification bounds are doubles, unlike the other numeric settings here, and are
	 * returned as stored.
	 */
	public static double getTelescopeMinMagnification() {
		return FurnitureNeoForgeConfig.minMagnification;
	}

	public static double getTelescopeMaxMagnification() {
		return FurnitureNeoForgeConfig.maxMagnification;
	}

	public static int getTelescopeMaxDistance() {
		return FurnitureNeoForgeConfig.maxDistance;
	}

	/**
	 * Break threshold and animation speed are read even when shaking or breaking is off; callers
	 * gate them.
	 */
	public static int getBoatInAJarBreakThreshold() {
		return FurnitureNeoForgeConfig.breakThreshold;
	}

	public static int getBoatInAJarAnimationSpeed() {
		return FurnitureNeoForgeConfig.animationSpeed;
	}

	/**
	 * The per-category compat toggles read get() live and do not consult ENABLE_COMPAT, unlike
	 * isCompatEnabled.
	 */
	public static boolean isCompatBenchesEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_BENCHES.get();
	}

	public static boolean isCompatCabinetsEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_CABINETS.get();
	}

	public static boolean isCompatClocksEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_CLOCKS.get();
	}

	public static boolean isCompatGrandfatherClocksEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_GRANDFATHER_CLOCKS.get();
	}

	public static boolean isCompatMirrorsEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_MIRRORS.get();
	}

	public static boolean isCompatDeskChairsEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_DESK_CHAIRS.get();
	}

	public static boolean isCompatShuttersEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_SHUTTERS.get();
	}

	public static boolean isCompatDesksEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_DESKS.get();
	}

	public static boolean isCompatDressersEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_DRESSERS.get();
	}

	public static boolean isCompatWardrobesEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_WARDROBES.get();
	}

	public static boolean isCompatCurtainsEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_CURTAINS.get();
	}

	public static boolean isCompatPouffesEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_POUFFES.get();
	}

	public static boolean isCompatLampsEnabled() {
		return FurnitureNeoForgeConfig.COMPAT_LAMPS.get();
	}

	public static boolean isChimneySootEnabled() {
		return FurnitureNeoForgeConfig.enableSoot;
	}

	/**
	 * Returns the field named sootRarity; its meaning as a chance is left to the caller.
	 */
	public static int getChimneySootChance() {
		return FurnitureNeoForgeConfig.sootRarity;
	}

	public static boolean isGrandfatherClockChimeEnabled() {
		return FurnitureNeoForgeConfig.enableChime;
	}

	public static boolean isClockTickingEnabled() {
		return FurnitureNeoForgeConfig.enableTicking;
	}

	/**
	 * Volume is an int setting, separate from the ticking on/off flag.
	 */
	public static int getClockTickingVolume() {
		return FurnitureNeoForgeConfig.tickingVolume;
	}

	public static boolean isFishTankAmbienceEnabled() {
		return FurnitureNeoForgeConfig.enableFishTankAmbience;
	}

	/**
	 * Coffer volume is its own int setting, unrelated to the clock volume above.
	 */
	public static int getCofferVolume() {
		return FurnitureNeoForgeConfig.cofferVolume;
	}

	public static boolean areSteamPipeParticlesEnabled() {
		return FurnitureNeoForgeConfig.enablePipeParticles;
	}

	public static boolean areSteamPipeSoundsEnabled() {
		return FurnitureNeoForgeConfig.enablePipeSounds;
	}

	public static boolean areSteamVentParticlesEnabled() {
		return FurnitureNeoForgeConfig.enableVentParticles;
	}

	/**
	 * Fly spawn frequency and lifetime are ints applied by the caller when flies are enabled.
	 */
	public static int getBinFlyFrequency() {
		return FurnitureNeoForgeConfig.flyFrequency;
	}

	public static int getBinFlyLifetime() {
		return FurnitureNeoForgeConfig.flyLifetime;
	}

	public static boolean isMirrorBlurEnabled() {
		return FurnitureNeoForgeConfig.enableBlur;
	}

	public static int getMirrorReflectionRange() {
		return FurnitureNeoForgeConfig.reflectionRange;
	}

	/**
	 * Midnight strike and mob startling are separate flags from the general chime toggle.
	 */
	public static boolean isGrandfatherClockMidnightStrikeEnabled() {
		return FurnitureNeoForgeConfig.enableMidnightStrike;
	}

	public static boolean isGrandfatherClockStartleMobsEnabled() {
		return FurnitureNeoForgeConfig.enableStartleMobs;
	}

	public static boolean isMirrorCreeperPrankEnabled() {
		return FurnitureNeoForgeConfig.enableCreeperPrank;
	}

	public static boolean isBoatInAJarStormEnabled() {
		return FurnitureNeoForgeConfig.enableStorm;
	}

	public static boolean isBoatInAJarThunderRockingEnabled() {
		return FurnitureNeoForgeConfig.enableThunderRocking;
	}

	public static boolean isPouffeBounceEnabled() {
		return FurnitureNeoForgeConfig.enableBounce;
	}

	/**
	 * Bounce strength and fall damage are ints returned whether or not bouncing is enabled.
	 */
	public static int getPouffeBounceStrength() {
		return FurnitureNeoForgeConfig.bounceStrength;
	}

	public static int getPouffeFallDamage() {
		return FurnitureNeoForgeConfig.fallDamage;
	}

	/**
	 * The gramophone and fish tank easter-egg style behaviours each have their own boolean field.
	 */
	public static boolean isGramophoneEerieElevenEnabled() {
		return FurnitureNeoForgeConfig.enableEerieEleven;
	}

	public static boolean isGramophoneHornPulseEnabled() {
		return FurnitureNeoForgeConfig.enableHornPulse;
	}

	public static boolean isFishTankCatWatchingEnabled() {
		return FurnitureNeoForgeConfig.enableCatsWatchFish;
	}

}
