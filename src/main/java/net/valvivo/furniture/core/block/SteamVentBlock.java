/*
 * Defines a vent block that stands upright or hangs inverted, can be waterlogged, and carries a
 * PARTICLES_ENABLED flag that method_55766 toggles. Pipes query it through pipeSide, which gives
 * the side a pipe attaches to, and through findSteamSource, which looks outward from the other
 * side for a block tagged STEAM_SOURCES. method_9496 emits steam when a source is found or the
 * flag forces it. At times it also follows the pipe network with findChimney and adds a particle
 * above the nearest chimney reached.
 */
package net.valvivo.furniture.core.block;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_10;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3222;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9381;
import net.valvivo.foundation.overlay.BlockNotice;
import net.valvivo.foundation.registry.FoundationParticles;
import net.valvivo.furniture.core.registry.TagRegistry;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SteamVentBlock extends class_2248 implements class_3737 {
    /**
     * Flips the outline and the side returned by pipeSide.
     */
    public static final class_2746 INVERTED = class_2746.method_11825("inverted");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Forces steam here even with no source found. SteamPipeBlock.scanNetwork also treats a set
     * flag as pressure for the whole network.
     */
    public static final class_2746 PARTICLES_ENABLED = class_2746.method_11825("particles_enabled");

    /**
     * An upright vent has a full-width plate from 0 to 6 and an 8-wide stem rising to 16.
     * INVERTED_SHAPE mirrors this, with the plate from 10 to 16 and the stem from 0 to 10, so the
     * stem always ends at the pipe side.
     */
    private static final class_265 SHAPE = class_259.method_1084(
            class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 6.0, 16.0),
            class_2248.method_9541(4.0, 6.0, 4.0, 12.0, 16.0, 12.0));
    private static final class_265 INVERTED_SHAPE = class_259.method_1084(
            class_2248.method_9541(0.0, 10.0, 0.0, 16.0, 16.0, 16.0),
            class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 10.0, 12.0));

    public SteamVentBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664()
                .method_11657(INVERTED, false)
                .method_11657(WATERLOGGED, false)
                .method_11657(PARTICLES_ENABLED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(INVERTED, WATERLOGGED, PARTICLES_ENABLED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 face = context.method_8038();
        class_2338 pos = context.method_8037();
        // The vent is upright for face field_11036, or for a face other than field_11033 when
        // method_17698().field_1351 minus the block's method_10264() is under 0.5. Otherwise it is
        // inverted: for example, a side face with an offset of 0.7, or face field_11033.
        boolean inverted = !(face == class_2350.field_11036
                || face != class_2350.field_11033 && context.method_17698().field_1351 - pos.method_10264() < 0.5);
        return method_9564()
                .method_11657(INVERTED, inverted)
                .method_11657(WATERLOGGED, context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910);
    }

    @Override
    public @NotNull class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return state.method_11654(INVERTED) ? INVERTED_SHAPE : SHAPE;
    }

    @Override
    protected @NotNull class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    public static class_2350 pipeSide(class_2680 state) {
        // Also used by SteamPipeBlock.connectsTo and findChimney. findSteamSource searches the
        // opposite way.
        return state.method_11654(INVERTED) ? class_2350.field_11033 : class_2350.field_11036;
    }

    @Override
    protected class_1269 method_55766(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_3965 blockHitResult) {
        if (!level.field_9236) {
            // The new flag value is the inverse of the old one. The notice key follows it:
            // forced_on when the flag becomes true, auto when it becomes false.
            boolean forced = !blockState.method_11654(PARTICLES_ENABLED);
            level.method_8652(blockPos, blockState.method_11657(PARTICLES_ENABLED, forced), 3);
            if (player instanceof class_3222 serverPlayer) {
                BlockNotice.send(serverPlayer, blockPos,
                        class_2561.method_43471(forced
                                ? "hud.furniture.steam_vent.forced_on"
                                : "hud.furniture.steam_vent.auto"));
            }
        }
        return class_1269.method_29236(level.field_9236);
    }

    // Looks past the vent's open side for a lit steam source, stopping at the first solid block.
    public static @Nullable class_2338 findSteamSource(class_1922 level, class_2338 vent) {
        // Callers must pass a position holding a SteamVentBlock, because pipeSide reads INVERTED
        // from that state.
        class_2350 opening = pipeSide(level.method_8320(vent)).method_10153();
        for (int i = 1; i <= PlatformHelper.getSteamVentSourceRange(); i++) {
            class_2338 pos = vent.method_10079(opening, i);
            class_2680 state = level.method_8320(pos);
            // The tag check runs before the solidity check, so a solid source block is still
            // found. A tagged block with a field_12548 property set to false ends the search with
            // null. Example: with a range of 3, two air blocks and a tagged block at step 3 return
            // that block, but a solid block at step 2 returns null.
            if (state.method_26164(TagRegistry.STEAM_SOURCES)) {
                return state.method_28498(class_2741.field_12548) && !state.method_11654(class_2741.field_12548)
                        ? null
                        : pos;
            }
            if (state.method_26234(level, pos)) {
                return null;
            }
        }
        return null;
    }

    /**
     * Breadth-first walk from the vent through its pipeSide, then through every connected side of
     * each pipe. It returns the first chimney reached, which is the fewest steps away, or null.
     * Non-pipe positions also count toward the getSteamMaxPipeLength cap on visited.
     */
    public static @Nullable class_2338 findChimney(class_1922 level, class_2338 vent) {
        Set<class_2338> visited = new HashSet<>();
        Deque<class_2338> queue = new ArrayDeque<>();
        queue.add(vent);
        visited.add(vent);
        while (!queue.isEmpty() && visited.size() < PlatformHelper.getSteamMaxPipeLength()) {
            class_2338 current = queue.poll();
            class_2680 state = level.method_8320(current);
            List<class_2350> exits = new ArrayList<>();
            if (state.method_26204() instanceof SteamVentBlock) {
                exits.add(pipeSide(state));
            } else if (state.method_26204() instanceof SteamPipeBlock) {
                for (class_2350 direction : class_2350.values()) {
                    if (SteamPipeBlock.connected(state, direction)) {
                        exits.add(direction);
                    }
                }
            }
            for (class_2350 direction : exits) {
                class_2338 next = current.method_10093(direction);
                // Each position is marked visited before it is inspected, so a non-pipe block is
                // checked only once even when several pipes face it.
                if (!visited.add(next)) {
                    continue;
                }
                class_2248 block = level.method_8320(next).method_26204();
                if (block instanceof ChimneyBlock) {
                    return next;
                }
                if (block instanceof SteamPipeBlock) {
                    queue.add(next);
                }
            }
        }
        return null;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        if (!PlatformHelper.areSteamVentParticlesEnabled()) return;
        class_2338 source = findSteamSource(level, pos);
        if (source == null && !state.method_11654(PARTICLES_ENABLED)) {
            return;
        }
        // Particles appear on the far side from the pipe: below an upright vent (-1) and above an
        // inverted one (+1). That is the side where findSteamSource looks.
        int direction = state.method_11654(INVERTED) ? 1 : -1;
        // With no source but the flag forced on, distance is 2. findSteamSource searches straight
        // along the vertical, so the difference in y equals its step count.
        int distance = source == null ? 2 : Math.abs(pos.method_10264() - source.method_10264());
        for (int i = 0; i < 2; i++) {
            double offsetX = (random.method_43058() - 0.5) * 0.8;
            double offsetZ = (random.method_43058() - 0.5) * 0.8;
            // Worked case: an upright vent at y 64 with a source at y 60 gives distance 4. travel
            // is 1 plus method_43058() times 3, and particles start at 64.5 minus that value.
            // Their velocity of -direction times the speed carries them back toward the vent,
            // while -offset * 0.06 draws them toward its centre.
            double travel = 1.0 + random.method_43058() * Math.max(0, distance - 1);
            double y = pos.method_10264() + 0.5 + direction * travel;
            level.method_8406(class_9381.method_58256(FoundationParticles.COLORED_STEAM.get(), STEAM_COLOR),
                    pos.method_10263() + 0.5 + offsetX, y, pos.method_10260() + 0.5 + offsetZ,
                    -offsetX * 0.06, -direction * (0.05 + random.method_43058() * 0.03), -offsetZ * 0.06);
        }
        // Gated on method_43048(3) returning 0 because findChimney walks the pipe network. The
        // particle spawns 1.0 above the chimney's position and rises at 0.07.
        if (random.method_43048(3) == 0) {
            class_2338 chimney = findChimney(level, pos);
            if (chimney != null) {
                level.method_8406(class_2398.field_17430,
                        chimney.method_10263() + 0.5 + (random.method_43058() - 0.5) * 0.3, chimney.method_10264() + 1.0,
                        chimney.method_10260() + 0.5 + (random.method_43058() - 0.5) * 0.3,
                        0.0, 0.07, 0.0);
            }
        }
    }

    @Override
    protected boolean method_9516(class_2680 blockState, class_10 pathComputationType) {
        return false;
    }

    private static final int STEAM_COLOR = 0xFFE6E6E6;
}
