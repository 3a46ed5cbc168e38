/*
 * Declares the mod's two NeoForge configuration specs and keeps plain static copies of the common
 * settings. A static initializer builds a startup spec first, whose Compat section holds
 * world-restart toggles for furniture variants tied to other Let's Do mods. It then builds a
 * common spec split into sections such as Mirror, Bin, Steam and Telescope, each opened with push
 * and closed with pop. Every value handle is a static final field assigned once in that block. The
 * plain fields start at the same defaults the spec declares, and sync copies the loaded common
 * values into them, so they are only as current as the last sync call; the startup toggles get no
 * plain copy.
 */
package net.valvivo.furniture.neoforge.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Holds only static state: the handles are created when the class is first initialized, and the
 * plain fields are shared by every caller.
 */
public class FurnitureNeoForgeConfig {

    /**
     * Spec made from the startup builder; it contains only the Compat section, that is the
     * nineteen toggles declared directly below.
     */
    public static final ModConfigSpec STARTUP_CONFIG;
    /**
     * Master switch for the Compat section; it is defined as a value of its own, and nothing in
     * this class combines it with the per-mod or per-furniture toggles.
     */
    public static final ModConfigSpec.BooleanValue ENABLE_COMPAT;
    /**
     * Five per-mod toggles (Blooming Nature through Vinery) come first, then per-furniture-type
     * toggles (benches through lamps); each defaults to true and is flagged worldRestart like the
     * master switch.
     */
    public static final ModConfigSpec.BooleanValue COMPAT_BLOOMING_NATURE;
    public static final ModConfigSpec.BooleanValue COMPAT_MEADOW;
    public static final ModConfigSpec.BooleanValue COMPAT_BEACHPARTY;
    public static final ModConfigSpec.BooleanValue COMPAT_ALPINE_WHISPERS;
    public static final ModConfigSpec.BooleanValue COMPAT_VINERY;
    public static final ModConfigSpec.BooleanValue COMPAT_BENCHES;
    public static final ModConfigSpec.BooleanValue COMPAT_CABINETS;
    public static final ModConfigSpec.BooleanValue COMPAT_CLOCKS;
    public static final ModConfigSpec.BooleanValue COMPAT_GRANDFATHER_CLOCKS;
    public static final ModConfigSpec.BooleanValue COMPAT_MIRRORS;
    public static final ModConfigSpec.BooleanValue COMPAT_DESK_CHAIRS;
    public static final ModConfigSpec.BooleanValue COMPAT_SHUTTERS;
    public static final ModConfigSpec.BooleanValue COMPAT_DESKS;
    public static final ModConfigSpec.BooleanValue COMPAT_DRESSERS;
    public static final ModConfigSpec.BooleanValue COMPAT_WARDROBES;
    public static final ModConfigSpec.BooleanValue COMPAT_CURTAINS;
    public static final ModConfigSpec.BooleanValue COMPAT_POUFFES;
    public static final ModConfigSpec.BooleanValue COMPAT_LAMPS;

    /**
     * Spec made from a separate common builder; every handle from here on belongs to it, and sync
     * mirrors only these values.
     */
    public static final ModConfigSpec COMMON_CONFIG;

    /**
     * Tooltip switches that all sit in the Info Tooltips section; according to that section's
     * description, they affect only the local screen.
     */
    public static final ModConfigSpec.BooleanValue SHOW_FISH_TANK_INFO;
    public static final ModConfigSpec.BooleanValue SHOW_WARDROBE_INFO;
    public static final ModConfigSpec.BooleanValue SHOW_BIN_INFO;
    public static final ModConfigSpec.BooleanValue SHOW_TELESCOPE_INFO;
    public static final ModConfigSpec.BooleanValue SHOW_LAMP_INFO;
    public static final ModConfigSpec.BooleanValue SHOW_CASH_REGISTER_INFO;
    public static final ModConfigSpec.BooleanValue SHOW_STEAM_VENT_INFO;
    public static final ModConfigSpec.BooleanValue SHOW_BOAT_IN_A_JAR_INFO;
    public static final ModConfigSpec.BooleanValue SHOW_PELLS_INFO;
    public static final ModConfigSpec.BooleanValue SHOW_PELLS_STATS;
    /**
     * Mirror handles; defined in the Mirror section along with blur, reflection range and the
     * creeper prank handles declared further down.
     */
    public static final ModConfigSpec.BooleanValue ENABLE_MIRROR_REFLECTIONS;
    /**
     * Bounded 4 to 64 blocks by defineInRange, default 24; the reflection range handle further
     * down uses the same bounds and default.
     */
    public static final ModConfigSpec.IntValue MIRROR_RENDER_DISTANCE;
    /**
     * Bounded 1 to 8, default 4.
     */
    public static final ModConfigSpec.IntValue MAX_MIRRORS;
    /**
     * Bounded 4 to 32 blocks, default 16.
     */
    public static final ModConfigSpec.IntValue CASH_REGISTER_MERCHANT_RANGE;
    public static final ModConfigSpec.IntValue CASH_REGISTER_AUTO_CLOSE_SECONDS;
    public static final ModConfigSpec.BooleanValue BOAT_IN_A_JAR_SHAKING;
    public static final ModConfigSpec.BooleanValue BOAT_IN_A_JAR_CAN_BREAK;
    /**
     * Bounded 10 to 1000, default 150.
     */
    public static final ModConfigSpec.IntValue PELLS_MAX_DURABILITY;
    /**
     * A percentage from 0 to 100; the default of 25 means one full bin in four drops a bag on
     * average.
     */
    public static final ModConfigSpec.IntValue BIN_BAG_DROP_CHANCE;

    public static final ModConfigSpec.BooleanValue BIN_ENABLE_STINK;
    public static final ModConfigSpec.BooleanValue BIN_ENABLE_FLIES;
    public static final ModConfigSpec.BooleanValue BIN_TRASH_BAG_COOLDOWN_ENABLED;
    /**
     * Bounded 0 to 600 seconds, so the longest possible cooldown is ten minutes; whether a
     * cooldown applies at all is the separate switch just above.
     */
    public static final ModConfigSpec.IntValue BIN_TRASH_BAG_COOLDOWN_SECONDS;
    public static final ModConfigSpec.IntValue STEAM_VENT_SOURCE_RANGE;
    public static final ModConfigSpec.IntValue STEAM_MAX_PIPE_LENGTH;
    public static final ModConfigSpec.BooleanValue TELESCOPE_ENABLE_SHOOTING_STARS;
    /**
     * A rarity divisor rather than a percentage: the larger the value, the fewer shooting stars
     * appear.
     */
    public static final ModConfigSpec.IntValue TELESCOPE_SHOOTING_STAR_CHANCE;
    public static final ModConfigSpec.BooleanValue DISPLAY_ENABLE_ROTATION;
    public static final ModConfigSpec.BooleanValue DISPLAY_ENABLE_BOBBING;
    /**
     * Minimum and maximum zoom share the bounds 1.0 to 100.0, and each is checked only against
     * those bounds.
     */
    public static final ModConfigSpec.DoubleValue TELESCOPE_MIN_MAGNIFICATION;
    public static final ModConfigSpec.DoubleValue TELESCOPE_MAX_MAGNIFICATION;
    public static final ModConfigSpec.IntValue TELESCOPE_MAX_DISTANCE;
    /**
     * Bounded 2 to 20, so at least two quick shakes in a row are needed before the mast can break.
     */
    public static final ModConfigSpec.IntValue BOAT_IN_A_JAR_BREAK_THRESHOLD;
    /**
     * A percentage from 0 to 500, where 0 stops the rocking and 500 runs it five times as fast as
     * the default of 100.
     */
    public static final ModConfigSpec.IntValue BOAT_IN_A_JAR_ANIMATION_SPEED;
    public static final ModConfigSpec.BooleanValue CHIMNEY_ENABLE_SOOT;
    /**
     * Like the shooting star value, a one-in-N divisor, bounded 100 to 100000.
     */
    public static final ModConfigSpec.IntValue CHIMNEY_SOOT_CHANCE;
    public static final ModConfigSpec.BooleanValue CLOCK_ENABLE_CHIME;
    public static final ModConfigSpec.BooleanValue CLOCK_MIDNIGHT_STRIKE;
    public static final ModConfigSpec.BooleanValue CLOCK_STARTLE_MOBS;
    public static final ModConfigSpec.BooleanValue MIRROR_CREEPER_PRANK;
    public static final ModConfigSpec.BooleanValue BOAT_IN_A_JAR_STORM;
    public static final ModConfigSpec.BooleanValue BOAT_IN_A_JAR_THUNDER_ROCKING;
    public static final ModConfigSpec.BooleanValue POUFFE_BOUNCE;
    /**
     * Both pouffe values are percentages from 0 to 100, so a bounce never returns more speed than
     * the landing speed and the damage never exceeds the full amount.
     */
    public static final ModConfigSpec.IntValue POUFFE_BOUNCE_STRENGTH;
    public static final ModConfigSpec.IntValue POUFFE_FALL_DAMAGE;
    public static final ModConfigSpec.BooleanValue GRAMOPHONE_EERIE_ELEVEN;
    public static final ModConfigSpec.BooleanValue GRAMOPHONE_HORN_PULSE;
    public static final ModConfigSpec.BooleanValue FISH_TANK_CATS_WATCH;
    public static final ModConfigSpec.BooleanValue CLOCK_ENABLE_TICKING;
    /**
     * Bounded 0 to 200 percent, so the loudest setting is twice the default of 100.
     */
    public static final ModConfigSpec.IntValue CLOCK_TICKING_VOLUME;
    public static final ModConfigSpec.BooleanValue SOUNDS_FISH_TANK_AMBIENCE;
    /**
     * Same 0 to 200 percent scale as the clock ticking volume.
     */
    public static final ModConfigSpec.IntValue SOUNDS_COFFER_VOLUME;
    public static final ModConfigSpec.BooleanValue STEAM_PIPE_PARTICLES;
    public static final ModConfigSpec.BooleanValue STEAM_PIPE_SOUNDS;
    public static final ModConfigSpec.BooleanValue STEAM_VENT_PARTICLES;
    /**
     * Plain copies that sync overwrites; each initializer equals the default passed to the
     * matching define call (renderDistance 24 against defineInRange 24, enableReflections false
     * against define false), so until sync first runs they hold what an unedited config file would
     * give.
     */
    public static boolean enableReflections = false;
    public static int renderDistance = 24;
    public static int maxMirrors = 4;
    public static int merchantRange = 16;
    public static int autoCloseSeconds = 10;
    public static boolean enableShaking = true;
    public static boolean enableBreaking = true;
    public static int maxDurability = 150;
    public static int bagDropChance = 25;
    public static boolean enableStink = true;
    public static boolean enableFlies = true;
    public static boolean enableTrashBagCooldown = true;
    public static int trashBagCooldownSeconds = 60;
    public static int ventSourceRange = 4;
    public static int maxPipeLength = 128;
    public static boolean enableShootingStars = true;
    /**
     * By the spec's description, one in this many ticks spawns a star: with 600 that is a 1 in 600
     * chance per tick, on average one star every 30 seconds at 20 ticks per second.
     */
    public static int shootingStarRarity = 600;
    /**
     * Default zoom spans 2.5 to 50.0, so the strongest setting magnifies twenty times as much as
     * the weakest.
     */
    public static double minMagnification = 2.5;
    public static double maxMagnification = 50.0;
    /**
     * Blocks the player may move away from the telescope, default 3 within bounds 2 to 16.
     */
    public static int maxDistance = 3;
    public static boolean enableRotation = true;
    public static boolean enableBobbing = true;
    public static int breakThreshold = 5;
    public static int animationSpeed = 100;
    public static boolean enableSoot = true;
    /**
     * One in 12000 per tick, which at 20 ticks per second averages one sooting step every ten
     * minutes.
     */
    public static int sootRarity = 12000;
    public static boolean enableChime = true;
    public static boolean enableMidnightStrike = true;
    public static boolean enableStartleMobs = true;
    public static boolean enableCreeperPrank = true;
    public static boolean enableStorm = true;
    public static boolean enableThunderRocking = true;
    public static boolean enableBounce = true;
    /**
     * Per the spec, the percentage of landing speed kept: a landing at 0.9 blocks per tick
     * rebounds at about 0.59.
     */
    public static int bounceStrength = 66;
    /**
     * Percentage of fall damage applied: at 50, a fall worth 8 damage deals 4.
     */
    public static int fallDamage = 50;
    public static boolean enableEerieEleven = true;
    public static boolean enableHornPulse = true;
    public static boolean enableCatsWatchFish = true;
    public static boolean showFishTankInfo = true;
    public static boolean showWardrobeInfo = true;
    public static boolean showBinInfo = true;
    public static boolean showTelescopeInfo = true;
    public static boolean showLampInfo = true;
    public static boolean showCashRegisterInfo = true;
    public static boolean showSteamVentInfo = true;
    public static boolean showBoatInAJarInfo = true;
    public static boolean showPellsInfo = true;
    public static boolean showPellsStats = true;
    public static boolean enableTicking = true;
    public static int tickingVolume = 100;
    public static boolean enableFishTankAmbience = true;
    public static int cofferVolume = 100;

    /**
     * These handles are declared apart from the others, but they belong to the common spec; they
     * are defined in the Mirror and Bin sections and copied by sync like the rest.
     */
    public static final ModConfigSpec.IntValue BIN_FLY_FREQUENCY;
    public static final ModConfigSpec.IntValue BIN_FLY_LIFETIME;
    public static final ModConfigSpec.BooleanValue MIRROR_ENABLE_BLUR;
    public static final ModConfigSpec.IntValue MIRROR_REFLECTION_RANGE;
    /**
     * Plain copies for the late handles above and for the steam switches; their initializers also
     * match their define defaults.
     */
    public static boolean enableBlur = true;
    public static int reflectionRange = 24;
    /**
     * One in this many frames spawns a fly, so the default of 12 at 60 frames per second gives
     * about five flies per second at each full bin.
     */
    public static int flyFrequency = 12;
    /**
     * Minimum fly lifetime in ticks; 60 ticks is three seconds, and the range is 10 to 400.
     */
    public static int flyLifetime = 60;
    public static boolean enablePipeParticles = true;
    public static boolean enablePipeSounds = true;
    public static boolean enableVentParticles = true;

    static {
        // The startup spec is built first; each comment call applies to the next push or define,
        // and push opens a named section that stays open until the matching pop.
        ModConfigSpec.Builder startup = new ModConfigSpec.Builder();

        // Every define until the pop below gets its key under Compat, for example
        // Compat.enableCompat.
        startup.comment("Furniture variants for other Let's Do mods. Changes need a restart.").push("Compat");
        // worldRestart marks the value as needing a world restart before a change takes effect, as
        // the section comment says.
        ENABLE_COMPAT = startup
                .comment("Registers furniture variants for other Let's Do mods when they are installed.")
                .worldRestart()
                .define("enableCompat", true);
        COMPAT_BLOOMING_NATURE = startup.comment("Furniture variants for Blooming Nature woods.").worldRestart().define("bloomingNature", true);
        COMPAT_MEADOW = startup.comment("Furniture variants for Meadow woods and textiles.").worldRestart().define("meadow", true);
        COMPAT_BEACHPARTY = startup.comment("Furniture variants for Beachparty woods.").worldRestart().define("beachparty", true);
        COMPAT_ALPINE_WHISPERS = startup.comment("Furniture variants for Alpine Whispers woods and textiles.").worldRestart().define("alpineWhispers", true);
        COMPAT_VINERY = startup.comment("Furniture variants for Vinery woods.").worldRestart().define("vinery", true);
        // From here on the toggles are keyed by furniture type instead of by mod, all still inside
        // Compat.
        COMPAT_BENCHES = startup.comment("Registers benches for woods and textiles from other Let's Do mods.").worldRestart().define("benches", true);
        COMPAT_CABINETS = startup.comment("Registers cabinets for woods and textiles from other Let's Do mods.").worldRestart().define("cabinets", true);
        COMPAT_CLOCKS = startup.comment("Registers clocks for woods and textiles from other Let's Do mods.").worldRestart().define("clocks", true);
        COMPAT_GRANDFATHER_CLOCKS = startup.comment("Registers grandfather clocks for woods and textiles from other Let's Do mods.").worldRestart().define("grandfatherClocks", true);
        COMPAT_MIRRORS = startup.comment("Registers mirrors for woods and textiles from other Let's Do mods.").worldRestart().define("mirrors", true);
        COMPAT_DESK_CHAIRS = startup.comment("Registers desk chairs for woods and textiles from other Let's Do mods.").worldRestart().define("deskChairs", true);
        COMPAT_SHUTTERS = startup.comment("Registers shutters for woods and textiles from other Let's Do mods.").worldRestart().define("shutters", true);
        COMPAT_DESKS = startup.comment("Registers desks for woods and textiles from other Let's Do mods.").worldRestart().define("desks", true);
        COMPAT_DRESSERS = startup.comment("Registers dressers for woods and textiles from other Let's Do mods.").worldRestart().define("dressers", true);
        COMPAT_WARDROBES = startup.comment("Registers wardrobes for woods and textiles from other Let's Do mods.").worldRestart().define("wardrobes", true);
        COMPAT_CURTAINS = startup.comment("Registers curtains for woods and textiles from other Let's Do mods.").worldRestart().define("curtains", true);
        COMPAT_POUFFES = startup.comment("Registers pouffes for woods and textiles from other Let's Do mods.").worldRestart().define("pouffes", true);
        COMPAT_LAMPS = startup.comment("Registers lamps for woods and textiles from other Let's Do mods.").worldRestart().define("lamps", true);
        // Closes Compat so the builder is back at its root before build is called.
        startup.pop();

        STARTUP_CONFIG = startup.build();

        // A fresh builder, so no Compat value can end up in the common spec and no common value
        // needs a restart flag.
        ModConfigSpec.Builder common = new ModConfigSpec.Builder();

        // Section names become parts of the key path, so this value is stored as
        // Mirror.enableReflections; names with spaces, such as Cash Register, are used as written.
        common.comment("Mirror reflections.").push("Mirror");
        ENABLE_MIRROR_REFLECTIONS = common.comment("Mirrors render live reflections. Disable for better performance.").define("enableReflections", false);
        // defineInRange takes the key, the default and then inclusive lower and upper bounds; here
        // 24 lies within 4 to 64.
        MIRROR_RENDER_DISTANCE = common.comment("Distance in blocks within which mirrors render reflections.").defineInRange("renderDistance", 24, 4, 64);
        MAX_MIRRORS = common.comment("How many mirror surfaces can reflect at the same time.").defineInRange("maxMirrors", 4, 1, 8);
        MIRROR_ENABLE_BLUR = common.comment("Reflections are slightly blurred like old glass.").define("enableBlur", true);
        MIRROR_REFLECTION_RANGE = common.comment("How far in blocks a mirror reflects the world.").defineInRange("reflectionRange", 24, 4, 64);
        // Defaults to true even though it spawns a lit creeper, so anyone who wants it off has to
        // change it in the config file.
        MIRROR_CREEPER_PRANK = common.comment("Right-clicking a mirror with paper named \"Spieglein, Spieglein\" or \"Mirror, Mirror\" summons a lit creeper behind you.").define("enableCreeperPrank", true);
        common.pop();

        common.comment("Cash register behaviour.").push("Cash Register");
        CASH_REGISTER_MERCHANT_RANGE = common.comment("Radius in blocks in which the cash register looks for a villager to trade with.").defineInRange("merchantRange", 16, 4, 32);
        // Bounded 1 to 120 seconds; the default of 10 seconds is 200 ticks.
        CASH_REGISTER_AUTO_CLOSE_SECONDS = common.comment("Seconds until an open cash register closes on its own.").defineInRange("autoCloseSeconds", 10, 1, 120);
        common.pop();

        common.comment("Boat in a jar behaviour.").push("Boat in a Jar");
        BOAT_IN_A_JAR_SHAKING = common.comment("Boats in a jar can be shaken by right-clicking them.").define("enableShaking", true);
        BOAT_IN_A_JAR_CAN_BREAK = common.comment("Shaking a boat in a jar too hard breaks the mast.").define("enableBreaking", true);
        // Values read through the spec stay inside 2 to 20, so code that uses the threshold never
        // sees 0 or 1.
        BOAT_IN_A_JAR_BREAK_THRESHOLD = common.comment("Roughly how many quick shakes in a row break the mast.").defineInRange("breakThreshold", 5, 2, 20);
        // A value of 250 would rock two and a half times as fast as the default.
        BOAT_IN_A_JAR_ANIMATION_SPEED = common.comment("Speed of the rocking animation in percent. 0 stops it.").defineInRange("animationSpeed", 100, 0, 500);
        BOAT_IN_A_JAR_STORM = common.comment("Right-clicking a boat in a jar with a water bottle starts a tiny storm inside.").define("enableStorm", true);
        BOAT_IN_A_JAR_THUNDER_ROCKING = common.comment("Boats in a jar rock harder during thunderstorms.").define("enableThunderRocking", true);
        common.pop();

        common.comment("Pouffe behaviour.").push("Pouffe");
        POUFFE_BOUNCE = common.comment("Entities bounce off pouffes like a small trampoline.").define("enableBounce", true);
        // Bounce strength and fall damage are independent, so both may be 0 or both 100.
        POUFFE_BOUNCE_STRENGTH = common.comment("Bounce strength in percent of the landing speed.").defineInRange("bounceStrength", 66, 0, 100);
        POUFFE_FALL_DAMAGE = common.comment("Fall damage taken on a pouffe in percent.").defineInRange("fallDamage", 50, 0, 100);
        common.pop();

        common.comment("Gramophone behaviour.").push("Gramophone");
        GRAMOPHONE_EERIE_ELEVEN = common.comment("Playing disc 11 makes the surroundings flicker eerily.").define("enableEerieEleven", true);
        GRAMOPHONE_HORN_PULSE = common.comment("The horn pulses to the music while a disc is playing.").define("enableHornPulse", true);
        common.pop();

        common.comment("Fish tank behaviour.").push("Fish Tank");
        FISH_TANK_CATS_WATCH = common.comment("Nearby cats sit in front of fish tanks and stare at the fish.").define("enableCatsWatchFish", true);
        common.pop();

        common.comment("Training dummy settings.").push("Pells");
        // The only entry in the Pells section.
        PELLS_MAX_DURABILITY = common.comment("How much damage a pells can take before it breaks.").defineInRange("maxDurability", 150, 10, 1000);
        common.pop();

        common.comment("Bin and trash bag behaviour.").push("Bin");
        // Bin section order: drop chance, the stink and fly effects, the trash bag cooldown pair,
        // and then fly tuning.
        BIN_BAG_DROP_CHANCE = common.comment("Chance in percent that a full bin drops a trash bag.").defineInRange("bagDropChance", 25, 0, 100);
        BIN_ENABLE_STINK = common.comment("Nearly full bins give off green stink clouds.").define("enableStink", true);
        BIN_ENABLE_FLIES = common.comment("Full bins attract buzzing flies.").define("enableFlies", true);
        BIN_TRASH_BAG_COOLDOWN_ENABLED = common.comment("Whether opening a trash bag puts it on cooldown.").define("enableTrashBagCooldown", true);
        // A value of 0 is allowed, which means no wait, as opposed to turning the cooldown off
        // with the switch above.
        BIN_TRASH_BAG_COOLDOWN_SECONDS = common.comment("Seconds before a player can open the next trash bag.").defineInRange("trashBagCooldownSeconds", 60, 0, 600);
        // Bounded 1 to 200, so the divisor can never be 0.
        BIN_FLY_FREQUENCY = common.comment("One in this many frames spawns a fly at a full bin. Higher means fewer flies.").defineInRange("flyFrequency", 12, 1, 200);
        // Bounded 10 to 400 ticks, that is half a second to twenty seconds.
        BIN_FLY_LIFETIME = common.comment("Minimum lifetime of a fly in ticks.").defineInRange("flyLifetime", 60, 10, 400);
        common.pop();

        common.comment("Steam vents and pipes.").push("Steam");
        // Search radius in blocks, 1 to 16, default 4.
        STEAM_VENT_SOURCE_RANGE = common.comment("How many blocks away from a steam vent a heat source is searched.").defineInRange("ventSourceRange", 4, 1, 16);
        // Caps the pipe blocks in one network at between 16 and 512, default 128.
        STEAM_MAX_PIPE_LENGTH = common.comment("How many pipe blocks a single steam network can have.").defineInRange("maxPipeLength", 128, 16, 512);
        STEAM_PIPE_PARTICLES = common.comment("Pressurized pipes leak, drip and burst steam.").define("enablePipeParticles", true);
        STEAM_PIPE_SOUNDS = common.comment("Pressurized pipes hiss.").define("enablePipeSounds", true);
        STEAM_VENT_PARTICLES = common.comment("Steam vents emit steam and chimney smoke.").define("enableVentParticles", true);
        common.pop();

        common.comment("Telescope behaviour.").push("Telescope");
        TELESCOPE_ENABLE_SHOOTING_STARS = common.comment("Shooting stars appear while looking through a telescope at night.").define("enableShootingStars", true);
        // The key is shootingStarRarity while the handle is named CHANCE; both refer to the same
        // one-in-N divisor, bounded 10 to 10000.
        TELESCOPE_SHOOTING_STAR_CHANCE = common.comment("One in this many ticks spawns a shooting star. Higher is rarer.").defineInRange("shootingStarRarity", 600, 10, 10000);
        // The double overload of defineInRange gives a DoubleValue, which feeds the double fields
        // in sync.
        TELESCOPE_MIN_MAGNIFICATION = common.comment("Weakest zoom level when scrolling out.").defineInRange("minMagnification", 2.5, 1.0, 100.0);
        TELESCOPE_MAX_MAGNIFICATION = common.comment("Strongest zoom level when scrolling in.").defineInRange("maxMagnification", 50.0, 1.0, 100.0);
        // Bounded 2 to 16 blocks, default 3.
        TELESCOPE_MAX_DISTANCE = common.comment("How far in blocks you can move away from a telescope before you stop looking through it.").defineInRange("maxDistance", 3, 2, 16);
        common.pop();

        common.comment("Display animations.").push("Display");
        DISPLAY_ENABLE_ROTATION = common.comment("Items on displays slowly rotate.").define("enableRotation", true);
        DISPLAY_ENABLE_BOBBING = common.comment("Items on displays gently float up and down.").define("enableBobbing", true);
        common.pop();

        common.comment("Chimney behaviour.").push("Chimney");
        CHIMNEY_ENABLE_SOOT = common.comment("Chimneys slowly get sooty over time.").define("enableSoot", true);
        // Key sootRarity, handle CHIMNEY_SOOT_CHANCE, plain field sootRarity; all three name the
        // same divisor.
        CHIMNEY_SOOT_CHANCE = common.comment("One in this many ticks a chimney gets sooty. Higher is slower.").defineInRange("sootRarity", 12000, 100, 100000);
        common.pop();

        common.comment("Clock sounds.").push("Clock");
        CLOCK_ENABLE_CHIME = common.comment("Grandfather clocks ring a bell at dawn.").define("enableChime", true);
        CLOCK_MIDNIGHT_STRIKE = common.comment("Grandfather clocks strike twelve times at midnight.").define("enableMidnightStrike", true);
        // Its description ties it to the midnight strike, which has its own switch on the line
        // above.
        CLOCK_STARTLE_MOBS = common.comment("The midnight strike makes nearby mobs flinch.").define("enableStartleMobs", true);
        CLOCK_ENABLE_TICKING = common.comment("Clocks and grandfather clocks tick audibly.").define("enableTicking", true);
        // Percentage scale shared with the coffer volume: 0 silences the ticking and 200 doubles
        // the default.
        CLOCK_TICKING_VOLUME = common.comment("Volume of the ticking in percent.").defineInRange("tickingVolume", 100, 0, 200);
        common.pop();

        // The section name contains a space, so keys below are stored as Info
        // Tooltips.showFishTankInfo and so on.
        common.comment("Info tooltips that appear when looking at a block. Only affects your own screen.").push("Info Tooltips");
        SHOW_FISH_TANK_INFO = common.comment("Shows an info tooltip when looking at a fish tank.").define("showFishTankInfo", true);
        SHOW_WARDROBE_INFO = common.comment("Shows an info tooltip when looking at a wardrobe.").define("showWardrobeInfo", true);
        SHOW_BIN_INFO = common.comment("Shows an info tooltip when looking at a bin.").define("showBinInfo", true);
        SHOW_TELESCOPE_INFO = common.comment("Shows an info tooltip when looking at a telescope.").define("showTelescopeInfo", true);
        SHOW_LAMP_INFO = common.comment("Shows an info tooltip when looking at a lamp.").define("showLampInfo", true);
        SHOW_CASH_REGISTER_INFO = common.comment("Shows an info tooltip when looking at a cash register.").define("showCashRegisterInfo", true);
        SHOW_STEAM_VENT_INFO = common.comment("Shows an info tooltip when looking at a steam vent.").define("showSteamVentInfo", true);
        SHOW_BOAT_IN_A_JAR_INFO = common.comment("Shows an info tooltip when looking at a boat in a jar.").define("showBoatInAJarInfo", true);
        SHOW_PELLS_INFO = common.comment("Shows an info tooltip when looking at a damaged pells.").define("showPellsInfo", true);
        // Separate from the pells info switch above, so stats and the damage tooltip can be turned
        // on or off independently.
        SHOW_PELLS_STATS = common.comment("Shows the health and armor of a pells while you hold a weapon.").define("showPellsStats", true);
        common.pop();

        // The Misc section holds the last two common values, the fish tank ambience switch and the
        // coffer volume.
        common.comment("Ambient sounds and their volume.").push("Misc");
        SOUNDS_FISH_TANK_AMBIENCE = common.comment("Fish tanks make quiet water sounds.").define("enableFishTankAmbience", true);
        // Bounded 0 to 200 percent, default 100.
        SOUNDS_COFFER_VOLUME = common.comment("Volume of the coffer open and close sounds in percent.").defineInRange("cofferVolume", 100, 0, 200);
        common.pop();

        // Finishes the common spec; from here on all of its handle fields are assigned and tied to
        // it.
        COMMON_CONFIG = common.build();
    }

    /**
     * Copies every common value into its plain field through get(), one assignment per handle (59
     * handles, 59 lines), and reads nothing from STARTUP_CONFIG. The fields keep what the last
     * call copied, so a change in the file reaches them only when sync runs again; a new setting
     * needs a handle, a define, a plain field and a line here.
     */
    public static void sync() {
        // get() returns boxed Boolean, Integer or Double values, which are unboxed into the
        // primitive fields.
        enableReflections = ENABLE_MIRROR_REFLECTIONS.get();
        renderDistance = MIRROR_RENDER_DISTANCE.get();
        maxMirrors = MAX_MIRRORS.get();
        enableBlur = MIRROR_ENABLE_BLUR.get();
        // The late Mirror handles are copied together with the other Mirror values, not in the
        // order they were declared.
        reflectionRange = MIRROR_REFLECTION_RANGE.get();
        enableCreeperPrank = MIRROR_CREEPER_PRANK.get();
        merchantRange = CASH_REGISTER_MERCHANT_RANGE.get();
        autoCloseSeconds = CASH_REGISTER_AUTO_CLOSE_SECONDS.get();
        enableShaking = BOAT_IN_A_JAR_SHAKING.get();
        enableBreaking = BOAT_IN_A_JAR_CAN_BREAK.get();
        breakThreshold = BOAT_IN_A_JAR_BREAK_THRESHOLD.get();
        animationSpeed = BOAT_IN_A_JAR_ANIMATION_SPEED.get();
        enableStorm = BOAT_IN_A_JAR_STORM.get();
        enableThunderRocking = BOAT_IN_A_JAR_THUNDER_ROCKING.get();
        enableBounce = POUFFE_BOUNCE.get();
        bounceStrength = POUFFE_BOUNCE_STRENGTH.get();
        fallDamage = POUFFE_FALL_DAMAGE.get();
        enableEerieEleven = GRAMOPHONE_EERIE_ELEVEN.get();
        enableHornPulse = GRAMOPHONE_HORN_PULSE.get();
        enableCatsWatchFish = FISH_TANK_CATS_WATCH.get();
        maxDurability = PELLS_MAX_DURABILITY.get();
        bagDropChance = BIN_BAG_DROP_CHANCE.get();
        enableStink = BIN_ENABLE_STINK.get();
        enableFlies = BIN_ENABLE_FLIES.get();
        enableTrashBagCooldown = BIN_TRASH_BAG_COOLDOWN_ENABLED.get();
        trashBagCooldownSeconds = BIN_TRASH_BAG_COOLDOWN_SECONDS.get();
        // The fly frequency and lifetime handles declared apart from the others are copied here,
        // with the rest of the Bin values.
        flyFrequency = BIN_FLY_FREQUENCY.get();
        flyLifetime = BIN_FLY_LIFETIME.get();
        ventSourceRange = STEAM_VENT_SOURCE_RANGE.get();
        maxPipeLength = STEAM_MAX_PIPE_LENGTH.get();
        enablePipeParticles = STEAM_PIPE_PARTICLES.get();
        enablePipeSounds = STEAM_PIPE_SOUNDS.get();
        enableVentParticles = STEAM_VENT_PARTICLES.get();
        enableShootingStars = TELESCOPE_ENABLE_SHOOTING_STARS.get();
        shootingStarRarity = TELESCOPE_SHOOTING_STAR_CHANCE.get();
        // Each zoom bound is copied on its own as it is read from the spec.
        minMagnification = TELESCOPE_MIN_MAGNIFICATION.get();
        maxMagnification = TELESCOPE_MAX_MAGNIFICATION.get();
        maxDistance = TELESCOPE_MAX_DISTANCE.get();
        enableRotation = DISPLAY_ENABLE_ROTATION.get();
        enableBobbing = DISPLAY_ENABLE_BOBBING.get();
        enableSoot = CHIMNEY_ENABLE_SOOT.get();
        sootRarity = CHIMNEY_SOOT_CHANCE.get();
        enableChime = CLOCK_ENABLE_CHIME.get();
        enableMidnightStrike = CLOCK_MIDNIGHT_STRIKE.get();
        enableStartleMobs = CLOCK_STARTLE_MOBS.get();
        enableTicking = CLOCK_ENABLE_TICKING.get();
        tickingVolume = CLOCK_TICKING_VOLUME.get();
        // The tooltip switches are copied last, apart from the two Misc sound values that follow
        // them.
        showFishTankInfo = SHOW_FISH_TANK_INFO.get();
        showWardrobeInfo = SHOW_WARDROBE_INFO.get();
        showBinInfo = SHOW_BIN_INFO.get();
        showTelescopeInfo = SHOW_TELESCOPE_INFO.get();
        showLampInfo = SHOW_LAMP_INFO.get();
        showCashRegisterInfo = SHOW_CASH_REGISTER_INFO.get();
        showSteamVentInfo = SHOW_STEAM_VENT_INFO.get();
        showBoatInAJarInfo = SHOW_BOAT_IN_A_JAR_INFO.get();
        showPellsInfo = SHOW_PELLS_INFO.get();
        showPellsStats = SHOW_PELLS_STATS.get();
        enableFishTankAmbience = SOUNDS_FISH_TANK_AMBIENCE.get();
        // The last copy; after it returns, every plain common field reflects the spec's current
        // values.
        cofferVolume = SOUNDS_COFFER_VOLUME.get();
    }
}
