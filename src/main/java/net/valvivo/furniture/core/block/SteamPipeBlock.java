/*
 * Defines a pipe block whose six End properties record, for each side, whether it joins its
 * neighbour and whether that joint is drawn with a flange. method_9605 and method_9559 set each
 * side to PIPE or NONE through connectsTo, then let withFlanges raise some joints to FLANGE. The
 * constructor precomputes one outline per state with buildShape, and method_9530 only looks it up.
 * method_9496 first calls isPressurized, which walks the connected pipes breadth-first in
 * scanNetwork looking for a vent that has steam. The answer is cached for every visited pipe in a
 * static map shared by all instances.
 */
package net.valvivo.furniture.core.block;

import com.mojang.serialization.MapCodec;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9381;
import net.valvivo.foundation.registry.FoundationParticles;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SteamPipeBlock extends class_2248 {
    public static final MapCodec<SteamPipeBlock> CODEC = method_54094(SteamPipeBlock::new);

    /**
     * Central 8-unit cube spanning 4 to 12 on every axis. buildShape starts from it whenever
     * straightAxis returns null, which happens for bends and junctions.
     */
    private static final class_265 CORE = class_2248.method_9541(4.0, 4.0, 4.0, 12.0, 12.0, 12.0);
    /**
     * Full-height bar used for a straight run on field_11052. It is also used for a pipe with no
     * connections, since straightAxis reports field_11052 for that case.
     */
    private static final class_265 VERTICAL = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);
    /**
     * One stub for each direction, reaching from the core face (4 or 12) out to the block edge (0
     * or 16). buildShape adds a stub for every connected side.
     */
    private static final Map<class_2350, class_265> ARMS = new EnumMap<>(class_2350.class);
    /**
     * Plates spanning 3 to 13 and 2 units thick, sitting at the block edge. They are wider than
     * the 4 to 12 arms, so a flanged joint shows a collar. They are added only for sides in the
     * FLANGE state.
     */
    private static final Map<class_2350, class_265> FLANGES = new EnumMap<>(class_2350.class);

    static {
        ARMS.put(class_2350.field_11036, class_2248.method_9541(4.0, 12.0, 4.0, 12.0, 16.0, 12.0));
        ARMS.put(class_2350.field_11033, class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 4.0, 12.0));
        ARMS.put(class_2350.field_11043, class_2248.method_9541(4.0, 4.0, 0.0, 12.0, 12.0, 4.0));
        ARMS.put(class_2350.field_11035, class_2248.method_9541(4.0, 4.0, 12.0, 12.0, 12.0, 16.0));
        ARMS.put(class_2350.field_11039, class_2248.method_9541(0.0, 4.0, 4.0, 4.0, 12.0, 12.0));
        ARMS.put(class_2350.field_11034, class_2248.method_9541(12.0, 4.0, 4.0, 16.0, 12.0, 12.0));

        FLANGES.put(class_2350.field_11036, class_2248.method_9541(3.0, 14.0, 3.0, 13.0, 16.0, 13.0));
        FLANGES.put(class_2350.field_11033, class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 2.0, 13.0));
        FLANGES.put(class_2350.field_11043, class_2248.method_9541(3.0, 3.0, 0.0, 13.0, 13.0, 2.0));
        FLANGES.put(class_2350.field_11035, class_2248.method_9541(3.0, 3.0, 14.0, 13.0, 13.0, 16.0));
        FLANGES.put(class_2350.field_11039, class_2248.method_9541(0.0, 3.0, 3.0, 2.0, 13.0, 13.0));
        FLANGES.put(class_2350.field_11034, class_2248.method_9541(14.0, 3.0, 3.0, 16.0, 13.0, 13.0));
    }

    /**
     * Filled with all six directions in the static block below. connected, withFlanges, buildShape
     * and the constructor all look up by direction, and a missing entry would hand them a null
     * property.
     */
    public static final Map<class_2350, class_2754<End>> PROPERTY_BY_DIRECTION = new EnumMap<>(class_2350.class);

    public static final class_2754<End> NORTH = class_2754.method_11850("north", End.class);
    public static final class_2754<End> EAST = class_2754.method_11850("east", End.class);
    public static final class_2754<End> SOUTH = class_2754.method_11850("south", End.class);
    public static final class_2754<End> WEST = class_2754.method_11850("west", End.class);
    public static final class_2754<End> UP = class_2754.method_11850("up", End.class);
    public static final class_2754<End> DOWN = class_2754.method_11850("down", End.class);

    static {
        PROPERTY_BY_DIRECTION.put(class_2350.field_11043, NORTH);
        PROPERTY_BY_DIRECTION.put(class_2350.field_11034, EAST);
        PROPERTY_BY_DIRECTION.put(class_2350.field_11035, SOUTH);
        PROPERTY_BY_DIRECTION.put(class_2350.field_11039, WEST);
        PROPERTY_BY_DIRECTION.put(class_2350.field_11036, UP);
        PROPERTY_BY_DIRECTION.put(class_2350.field_11033, DOWN);
    }

    /**
     * Holds one outline per state, built once by buildShape so that method_9530 does no shape
     * arithmetic.
     */
    private final Map<class_2680, class_265> shapes;

    public SteamPipeBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state starts with every side NONE, so a pipe with no neighbours is
        // unconnected.
        class_2680 state = field_10647.method_11664();
        for (class_2350 direction : class_2350.values()) {
            state = state.method_11657(PROPERTY_BY_DIRECTION.get(direction), End.NONE);
        }
        method_9590(state);
        this.shapes = method_33615(SteamPipeBlock::buildShape);
    }

    @Override
    protected @NotNull MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(NORTH, EAST, SOUTH, WEST, UP, DOWN);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 state = method_9564();
        for (class_2350 direction : class_2350.values()) {
            state = state.method_11657(PROPERTY_BY_DIRECTION.get(direction),
                    End.of(connectsTo(context.method_8045(), context.method_8037(), direction)));
        }
        return withFlanges(state, context.method_8045(), context.method_8037());
    }

    @Override
    protected @NotNull class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        state = state.method_11657(PROPERTY_BY_DIRECTION.get(direction),
                End.of(connectsTo(level, pos, direction)));
        return withFlanges(state, level, pos);
    }

    // Open ends and pipe-to-other-block joints get a flange; at bends, the joint towards a straight
    // neighbour (or the positive-direction one) gets it instead so only one side of a joint is flanged.
    private static class_2680 withFlanges(class_2680 state, class_1922 level, class_2338 pos) {
        class_2350.class_2351 straight = straightAxis(state);
        boolean elbow = straight == null;
        for (class_2350 direction : class_2350.values()) {
            // Unconnected sides stay NONE. Every connected side is rewritten below, so a FLANGE
            // that no longer applies drops back to PIPE.
            if (!connected(state, direction)) {
                continue;
            }
            boolean flange = false;
            class_2680 neighborState = level.method_8320(pos.method_10093(direction));
            // Vents and chimneys count as non-pipe neighbours, so their joints are always flanged.
            // Between two pipes, a straight pipe never takes the flange, because elbow is false
            // for it.
            if (!(neighborState.method_26204() instanceof SteamPipeBlock)) {
                flange = true;
            } else if (elbow) {
                class_2350.class_2351 neighborAxis = straightAxis(neighborState);
                // A bend flanges a joint when the other pipe is straight. When both pipes are
                // bends, each side flanges only the direction whose method_10171 is field_11056.
                // The two pipes see opposite directions, so exactly one of them flanges the shared
                // joint.
                flange = neighborAxis != null || direction.method_10171() == class_2350.class_2352.field_11056;
            }
            state = state.method_11657(PROPERTY_BY_DIRECTION.get(direction), flange ? End.FLANGE : End.PIPE);
        }
        return state;
    }

    /**
     * Any adjacent pipe always connects, whatever its own state, so two pipes placed side by side
     * always join. A vent connects only when its pipeSide faces back toward this pipe. A chimney
     * connects only in the direction the map pairs with UP.
     */
    public static boolean connectsTo(class_1922 level, class_2338 pos, class_2350 direction) {
        class_2680 neighborState = level.method_8320(pos.method_10093(direction));
        if (neighborState.method_26204() instanceof SteamPipeBlock) {
            return true;
        }
        if (neighborState.method_26204() instanceof SteamVentBlock) {
            return SteamVentBlock.pipeSide(neighborState) == direction.method_10153();
        }
        return neighborState.method_26204() instanceof ChimneyBlock && direction == class_2350.field_11036;
    }

    @Override
    protected @NotNull class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return this.shapes.get(state);
    }

    /**
     * Worked case: with no connections, straightAxis gives field_11052, so the shape is VERTICAL
     * with no arms or flanges. For a straight run on another axis, the shape is a single 0 to 16
     * bar along that axis, with arms and flanges unioned on top.
     */
    private static class_265 buildShape(class_2680 state) {
        class_2350.class_2351 straight = straightAxis(state);
        class_265 shape = CORE;
        if (straight != null) {
            shape = switch (straight) {
                case field_11048 -> class_2248.method_9541(0.0, 4.0, 4.0, 16.0, 12.0, 12.0);
                case field_11052 -> VERTICAL;
                case field_11051 -> class_2248.method_9541(4.0, 4.0, 0.0, 12.0, 12.0, 16.0);
            };
        }
        for (class_2350 direction : class_2350.values()) {
            if (connected(state, direction)) {
                shape = class_259.method_1084(shape, ARMS.get(direction));
            }
            if (state.method_11654(PROPERTY_BY_DIRECTION.get(direction)) == End.FLANGE) {
                shape = class_259.method_1084(shape, FLANGES.get(direction));
            }
        }
        return shape;
    }

    // Axis of a straight run; null for bends and junctions, vertical for an unconnected pipe.
    private static class_2350.class_2351 straightAxis(class_2680 state) {
        class_2350 first = null;
        int count = 0;
        for (class_2350 direction : class_2350.values()) {
            if (!connected(state, direction)) {
                continue;
            }
            if (first == null) {
                first = direction;
            } else if (direction != first.method_10153()) {
                return null;
            }
            count++;
        }
        if (count == 0) {
            return class_2350.class_2351.field_11052;
        }
        // A single connection counts as straight along that side's axis. A dead-end pipe is
        // therefore no elbow in withFlanges, and burst skips both ends of its axis.
        return first.method_10166();
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // Both checks must pass before any particle work. The settings check comes first so that
        // no network scan happens when effects are disabled.
        if (!PlatformHelper.areSteamPipeParticlesEnabled() || !isPressurized(level, pos)) {
            return;
        }

        // The open end exists only for a pipe with exactly one connection. leak runs on every
        // pressurized call for it, while drip and burst each run only when method_43048 returns 0
        // for bounds 6 and 400.
        class_2350 open = openEnd(state);
        if (open != null) {
            leak(level, pos, open, random);
        }
        if (random.method_43048(6) == 0) {
            drip(level, pos, state, random);
        }
        if (random.method_43048(400) == 0) {
            burst(level, pos, state, random);
        }
    }

    private static void leak(class_1937 level, class_2338 pos, class_2350 open, class_5819 random) {
        // The emission point is the block centre pushed half a block along the open direction's
        // method_10148, method_10164 and method_10165 values. This puts it on the open face.
        double x = pos.method_10263() + 0.5 + open.method_10148() * 0.5;
        double y = pos.method_10264() + 0.5 + open.method_10164() * 0.5;
        double z = pos.method_10260() + 0.5 + open.method_10165() * 0.5;
        // Two particles per call, each scattered by (method_43058() - 0.5) * 0.2 around the face
        // point. They move along the open direction at 0.05 plus up to 0.05 more, with an extra
        // 0.01 on the second component.
        for (int i = 0; i < 2; i++) {
            double speed = 0.05 + random.method_43058() * 0.05;
            level.method_8406(class_9381.method_58256(FoundationParticles.COLORED_STEAM.get(), STEAM_COLOR),
                    x + (random.method_43058() - 0.5) * 0.2,
                    y + (random.method_43058() - 0.5) * 0.2,
                    z + (random.method_43058() - 0.5) * 0.2,
                    open.method_10148() * speed, open.method_10164() * speed + 0.01, open.method_10165() * speed);
        }
        if (PlatformHelper.areSteamPipeSoundsEnabled() && random.method_43048(40) == 0) {
            level.method_45446(pos, class_3417.field_15102, class_3419.field_15245, 0.08F, 1.6F + random.method_43057() * 0.3F, false);
        }
    }

    private static void drip(class_1937 level, class_2338 pos, class_2680 state, class_5819 random) {
        // A pipe that continues through DOWN, or whose block at pos.method_10074() fails
        // method_26215, never drips.
        if (connected(state, class_2350.field_11033) || !level.method_8320(pos.method_10074()).method_26215()) {
            return;
        }
        class_2350.class_2351 axis = straightAxis(state);
        // straightAxis returns field_11052 both for vertical runs and for unconnected pipes, so
        // neither kind drips.
        if (axis == class_2350.class_2351.field_11052) {
            return;
        }
        // The drop height of +0.24 sits just under CORE's lower face at 4/16 = 0.25. The 0.3 to
        // 0.7 spread keeps x and z inside the core's 0.25 to 0.75 footprint.
        level.method_8406(class_9381.method_58256(FoundationParticles.COLORED_DRIP.get(), OIL_COLOR),
                pos.method_10263() + 0.3 + random.method_43058() * 0.4,
                pos.method_10264() + 0.24,
                pos.method_10260() + 0.3 + random.method_43058() * 0.4,
                0.0, 0.0, 0.0);
    }

    private static void burst(class_1937 level, class_2338 pos, class_2680 state, class_5819 random) {
        class_2350.class_2351 axis = straightAxis(state);
        // A random side is chosen once per call, and nothing is retried. A side on a straight
        // pipe's axis or a connected side simply skips this burst.
        class_2350 side = class_2350.method_10162(random);
        if (axis != null && side.method_10166() == axis) {
            return;
        }
        if (connected(state, side)) {
            return;
        }
        // Twelve particles leave from 0.3 of a block off centre toward the chosen side, each
        // moving at 0.12 plus up to 0.1 more, with a small random sideways jitter.
        double x = pos.method_10263() + 0.5 + side.method_10148() * 0.3;
        double y = pos.method_10264() + 0.5 + side.method_10164() * 0.3;
        double z = pos.method_10260() + 0.5 + side.method_10165() * 0.3;
        for (int i = 0; i < 12; i++) {
            double speed = 0.12 + random.method_43058() * 0.1;
            level.method_8406(class_9381.method_58256(FoundationParticles.COLORED_STEAM.get(), STEAM_COLOR),
                    x, y, z,
                    side.method_10148() * speed + (random.method_43058() - 0.5) * 0.04,
                    side.method_10164() * speed + (random.method_43058() - 0.5) * 0.04,
                    side.method_10165() * speed + (random.method_43058() - 0.5) * 0.04);
        }
        if (PlatformHelper.areSteamPipeSoundsEnabled()) {
            level.method_45446(pos, class_3417.field_19198, class_3419.field_15245, 0.35F, 1.4F + random.method_43057() * 0.4F, false);
        }
    }

    // The open side of a pipe with exactly one connection, otherwise null.
    private static @Nullable class_2350 openEnd(class_2680 state) {
        class_2350 connected = null;
        for (class_2350 direction : class_2350.values()) {
            if (connected(state, direction)) {
                if (connected != null) {
                    return null;
                }
                connected = direction;
            }
        }
        // The single connection is reversed, so a pipe joined only through UP leaks from the side
        // opposite UP.
        return connected == null ? null : connected.method_10153();
    }

    private static boolean isPressurized(class_1937 level, class_2338 pos) {
        // Entries are keyed by position alone, so they hold for one level; another level starts
        // the cache afresh.
        if (level != pressureCacheLevel) {
            PRESSURE_CACHE.clear();
            pressureCacheLevel = level;
        }
        // Worked case: at time now = 1000, a pressurized scan stores 1040 (now + 40) and an
        // unpressurized one stores -1040. Both entries are reused until now reaches 1040, when
        // Math.abs(cached) > now fails and the network is scanned again.
        long now = level.method_8510();
        long packed = pos.method_10063();
        Long cached = PRESSURE_CACHE.get(packed);
        if (cached != null && Math.abs(cached) > now) {
            return cached > 0;
        }

        // Past 4096 entries, the whole map is dropped rather than trimmed, so growth stays bounded
        // at the cost of rescans.
        if (PRESSURE_CACHE.size() > 4096) {
            PRESSURE_CACHE.clear();
        }
        Set<class_2338> network = new HashSet<>();
        boolean pressurized = scanNetwork(level, pos, network);
        long expiry = now + PRESSURE_CACHE_TICKS;
        // Every pipe reached gets the same result and expiry, so the other pipes of the network
        // skip their own scans until it expires.
        for (class_2338 member : network) {
            PRESSURE_CACHE.put(member.method_10063(), pressurized ? expiry : -expiry);
        }
        return pressurized;
    }

    /**
     * Walks pipes breadth-first from start, following only connected sides. It keeps going after
     * finding pressure so that every reachable pipe lands in visited and gets cached. Once visited
     * reaches getSteamMaxPipeLength the walk stops, so a vent beyond that count is not seen.
     */
    private static boolean scanNetwork(class_1937 level, class_2338 start, Set<class_2338> visited) {
        Deque<class_2338> queue = new ArrayDeque<>();
        queue.add(start);
        visited.add(start);
        boolean pressurized = false;
        while (!queue.isEmpty() && visited.size() < PlatformHelper.getSteamMaxPipeLength()) {
            class_2338 current = queue.poll();
            class_2680 state = level.method_8320(current);
            if (!(state.method_26204() instanceof SteamPipeBlock)) {
                continue;
            }
            for (class_2350 direction : class_2350.values()) {
                if (!connected(state, direction)) {
                    continue;
                }
                class_2338 next = current.method_10093(direction);
                class_2680 neighborState = level.method_8320(next);
                // A neighbouring vent pressurizes the network if its PARTICLES_ENABLED flag is set
                // or findSteamSource finds a source past it. Vents are never added to visited, so
                // they are not cached.
                if (neighborState.method_26204() instanceof SteamVentBlock) {
                    if (neighborState.method_11654(SteamVentBlock.PARTICLES_ENABLED)
                            || SteamVentBlock.findSteamSource(level, next) != null) {
                        pressurized = true;
                    }
                } else if (neighborState.method_26204() instanceof SteamPipeBlock && visited.add(next)) {
                    queue.add(next);
                }
            }
        }
        return pressurized;
    }

    public static boolean connected(class_2680 state, class_2350 direction) {
        // PIPE and FLANGE both count as connected; only NONE does not.
        return state.method_11654(PROPERTY_BY_DIRECTION.get(direction)) != End.NONE;
    }

    @Override
    protected boolean method_9516(class_2680 blockState, class_10 pathComputationType) {
        return false;
    }

    /**
     * The per-side value, exposed through method_15434 as "none", "pipe" or "flange". of yields
     * only PIPE or NONE, and FLANGE is assigned solely by withFlanges.
     */
    public enum End implements class_3542 {
        NONE("none"),
        PIPE("pipe"),
        FLANGE("flange");

        private final String name;

        End(String name) {
            this.name = name;
        }

        public static End of(boolean connected) {
            return connected ? PIPE : NONE;
        }

        @Override
        public @NotNull String method_15434() {
            return name;
        }
    }

    // Packed position -> expiry game time; a positive value means pressurized, a negative one unpressurized.
    private static final Map<Long, Long> PRESSURE_CACHE = new HashMap<>();
    /**
     * How long a cached result stays valid, in the same units as method_8510.
     */
    private static final int PRESSURE_CACHE_TICKS = 40;
    /**
     * The cache belongs to one level at a time. Because it is static and shared, alternating calls
     * from two levels clear it on each switch.
     */
    private static class_1937 pressureCacheLevel;
    private static final int STEAM_COLOR = 0xFFE6E6E6;
    private static final int OIL_COLOR = 0xFF1A1714;
}
