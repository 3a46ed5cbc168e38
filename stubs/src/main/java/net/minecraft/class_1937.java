// Stand-in for Minecraft's World (host: blocks, block entities, entities, ticks and recorded effects in memory), so the mod builds and runs here.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Server-side block events from method_8427 wait in a queue until tick runs them, and only those
 * the block accepts go to syncedBlockEvents; rain and thunder gradients step by 0.01 each tick
 * toward the raining and thundering flags.
 */
public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    private static final class_2350[] UPDATE_ORDER = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11043,
            class_2350.field_11035, class_2350.field_11033, class_2350.field_11036};

    public final class_5819 field_9229 = class_5819.method_43047();
    public final boolean field_9236;
    protected final class_5217 properties;
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, Integer> redstone = new HashMap<>();
    private final Deque<BlockEvent> blockEvents = new ArrayDeque<>();
    protected float rainGradient, thunderGradient;
    private class_8109 damageSources;

    /** Host records, in order. Particle count 0 is an addParticle with velocity v. */
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public final List<FluidTick> fluidTicks = new ArrayList<>();
    public final List<BlockEvent> syncedBlockEvents = new ArrayList<>();

    public record Sound(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public record Particle(class_2394 effect, double x, double y, double z, double vx, double vy, double vz, int count, double speed) {
    }

    public record GameEvent(class_1297 entity, class_5712 event, class_2338 pos) {
    }

    public record FluidTick(class_2338 pos, class_3611 fluid, long due) {
    }

    public record BlockEvent(class_2338 pos, class_2248 block, int type, int data) {
    }

    protected class_1937(boolean isClient, class_5217 properties, class_5321<class_1937> key) {
        this.field_9236 = isClient;
        this.properties = properties;
        this.key = key;
        rainGradient = properties.isRaining() ? 1 : 0;
        thunderGradient = properties.isThundering() ? 1 : 0;
    }

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /** Host: the block entities in the world. */
    public Collection<class_2586> blockEntities() { return blockEntities.values(); }

    public void method_8438(class_2586 be) {
        if (!method_8320(be.method_11016()).method_31709()) return;
        be.method_31662(this);
        be.method_10996();
        class_2586 old = blockEntities.put(be.method_11016(), be);
        if (old != null && old != be) old.method_11012();
    }

    public void method_8544(class_2338 pos) {
        class_2586 be = blockEntities.remove(pos);
        if (be != null) be.method_11012();
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return setBlockState(pos, state, flags, 512); }

    /** As the game: replaced/added hooks, block entity, listeners (flag 2), neighbours (1), shape updates (unless 16). */
    public boolean setBlockState(class_2338 pos, class_2680 state, int flags, int depth) {
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        boolean moved = (flags & 64) != 0;
        if (state.method_26215()) states.remove(pos);
        else states.put(pos, state);
        if (!field_9236) old.method_26203(this, pos, state, moved);
        else if (!old.method_27852(state.method_26204()) && old.method_31709()) method_8544(pos);
        if (method_8320(pos) != state) return true;
        if (!field_9236) state.method_26182(this, pos, old, moved);
        if (state.method_31709()) {
            class_2586 be = method_8321(pos);
            if (be != null) be.method_31664(state);
            else if ((be = ((class_2343) state.method_26204()).method_10123(pos, state)) != null) method_8438(be);
        }
        if (method_8320(pos) != state) return true;
        if ((flags & 2) != 0) method_8413(pos, old, state, flags);
        if ((flags & 1) != 0) {
            updateNeighbors(pos, old.method_26204());
            if (!field_9236 && state.method_26221()) method_8455(pos, state.method_26204());
        }
        if ((flags & 16) == 0 && depth > 0) {
            for (class_2350 d : UPDATE_ORDER) {
                class_2338 n = pos.method_10093(d);
                class_2680 neighbor = method_8320(n), updated = neighbor.method_26191(d.method_10153(), state, this, n, pos);
                if (updated == neighbor) continue;
                if (!updated.method_26215()) setBlockState(n, updated, flags & ~33, depth - 1);
                else if (!field_9236) breakBlock(n, (flags & 32) == 0, null, depth - 1);
            }
        }
        return true;
    }

    /** Runs neighborUpdate on the six blocks around pos. */
    public void updateNeighbors(class_2338 pos, class_2248 source) {
        for (class_2350 d : UPDATE_ORDER) method_8320(pos.method_10093(d)).method_26181(this, pos.method_10093(d), source, pos, false);
    }

    /**
     * No listener hears of the change here; in the game a server world marks the position to be
     * sent to clients.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    /** No comparator block exists here. */
    public void method_8455(class_2338 pos, class_2248 block) {
    }

    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, method_8316(pos).method_15759(), 3 | (move ? 64 : 0)); }

    public boolean method_22352(class_2338 pos, boolean drop) { return breakBlock(pos, drop, null, 512); }

    public boolean breakBlock(class_2338 pos, boolean drop, class_1297 breaker, int depth) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        if (drop) dropStacks(state, pos, method_8321(pos));
        boolean done = setBlockState(pos, method_8316(pos).method_15759(), 3, depth);
        if (done) method_33596(breaker, class_5712.BLOCK_DESTROY, pos);
        return done;
    }

    private void dropStacks(class_2680 state, class_2338 pos, class_2586 be) {
        if (!field_9236) state.method_26204().droppedStacks(state, be).forEach(s -> class_2248.method_9577(this, pos, s));
    }

    /** Host: a player breaks a block (onBreak, removal, drops unless creative). */
    public boolean playerBreakBlock(class_2338 pos, class_1657 player) {
        class_2680 state = method_8320(pos);
        class_2586 be = method_8321(pos);
        if (state.method_26215()) return false;
        class_2680 broken = state.method_26204().method_9576(this, pos, state, player);
        boolean removed = method_8650(pos, false);
        if (removed && !player.method_7337()) dropStacks(broken, pos, be);
        return removed;
    }

    /** Host: a player uses a block: with the item, without it on PASS_TO_DEFAULT, then the item itself. */
    public class_1269 useBlock(class_1657 player, class_1268 hand, class_3965 hit) {
        class_2680 state = method_8320(hit.method_17777());
        class_1799 stack = player.method_5998(hand);
        if (!player.method_5715() || player.method_6047().method_7960() && player.method_6079().method_7960()) {
            class_9062 r = state.method_55780(stack, this, player, hand, hit);
            if (r.isAccepted()) return r.toActionResult();
            if (r == class_9062.field_47731 && hand == class_1268.field_5808) {
                class_1269 a = state.method_55781(this, player, hit);
                if (a.method_23665()) return a;
            }
        }
        return stack.method_7960() ? class_1269.field_5811 : stack.method_7981(new class_1838(player, hand, hit));
    }

    public int method_49804(class_2338 pos) { return redstone.getOrDefault(pos, 0); }

    /** Host: the power a position receives (0-15); updates the block there. */
    public void setRedstonePower(class_2338 pos, int power) {
        redstone.put(pos.method_10062(), power);
        method_8320(pos).method_26181(this, pos, class_2246.field_10124, pos, false);
    }

    public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
        if (field_9236) method_8320(pos).method_26177(this, pos, type, data);
        else blockEvents.add(new BlockEvent(pos.method_10062(), block, type, data));
    }

    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        fluidTicks.add(new FluidTick(pos.method_10062(), fluid, method_8510() + delay));
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /** Host: the live entities, in spawn order. */
    public List<class_1297> entities() { return entities.stream().filter(e -> !e.method_31481()).toList(); }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 e : entities()) if (e instanceof class_1657 p && p.method_5667().equals(uuid)) return p;
        return null;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities().stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
    }

    public class_8109 method_48963() { return damageSources == null ? damageSources = new class_8109() : damageSources; }
    public void method_48760(class_1297 entity, class_1282 source) { entity.method_48922(source); }
    public boolean method_8505(class_1657 player, class_2338 pos) { return true; }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, category, volume, pitch));
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        method_43128(null, x, y, z, sound, category, volume, pitch);
    }

    public void method_45446(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        method_8396(null, pos, sound, category, volume, pitch);
    }

    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(effect, x, y, z, vx, vy, vz, 0, 0));
    }

    public void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
        gameEvents.add(new GameEvent(entity, event.comp_349(), pos.method_10062()));
    }

    public class_5217 method_8401() { return properties; }
    public long method_8510() { return properties.getTime(); }
    public long method_8532() { return properties.getTimeOfDay(); }

    public void setTimeOfDay(long time) { properties.setTimeOfDay(time); }

    public int method_30273() { return (int) Math.floorMod(method_8532() / 24000L, 8L); }

    /** Night when the sky (angle from the time of day) is dark enough, darkness 4 of 11; rain and thunder darken it. */
    public boolean method_23886() {
        double d = method_8532() / 24000.0 - 0.25;
        d -= Math.floor(d);
        double angle = (d * 2.0 + 0.5 - Math.cos(d * Math.PI) / 2.0) / 3.0;
        double light = 0.5 + 2.0 * class_3532.method_15350(Math.cos(angle * Math.PI * 2), -0.25, 0.25);
        return (int) ((1.0 - light * (1.0 - rainGradient * 5.0 / 16.0) * (1.0 - method_8478(1.0F) * 5.0 / 16.0)) * 11.0) >= 4;
    }

    /**
     * The delta is ignored here: the game blends the previous and current thunder gradient by it
     * before scaling by rain.
     */
    public float method_8478(float delta) { return thunderGradient * rainGradient; }
    public boolean method_8419() { return rainGradient > 0.2F; }
    public boolean method_8546() { return method_8478(1.0F) > 0.9F; }
    public class_5321<class_1937> method_27983() { return key; }
    public boolean method_8608() { return field_9236; }
    /**
     * Every feature counts as enabled here; the game answers with the features enabled for that
     * world's save.
     */
    public class_7699 method_45162() { return class_7699.ALL; }
    /**
     * No server is returned here; the game's server world returns the server running it.
     */
    public MinecraftServer method_8503() { return null; }

    /** Host: one tick: time, weather, due fluid ticks, block events, entities, block entity tickers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        properties.setTime(properties.getTime() + 1);
        properties.setTimeOfDay(properties.getTimeOfDay() + 1);
        rainGradient = class_3532.method_15363(rainGradient + (properties.isRaining() ? 0.01F : -0.01F), 0, 1);
        thunderGradient = class_3532.method_15363(thunderGradient + (properties.isThundering() ? 0.01F : -0.01F), 0, 1);
        // Due fluid ticks are only dropped here, never run; the game calls the fluid's scheduled
        // tick at that time.
        fluidTicks.removeIf(t -> t.due() <= method_8510());
        while (!blockEvents.isEmpty()) {
            BlockEvent e = blockEvents.poll();
            class_2680 state = method_8320(e.pos());
            if (state.method_27852(e.block()) && state.method_26177(this, e.pos(), e.type(), e.data())) syncedBlockEvents.add(e);
        }
        for (class_1297 e : List.copyOf(entities)) if (!e.method_31481()) e.method_5773();
        entities.removeIf(class_1297::method_31481);
        for (class_2586 be : List.copyOf(blockEntities.values())) {
            class_2680 state = method_8320(be.method_11016());
            class_5558 ticker = be.method_11015() || !(state.method_26204() instanceof class_2343 p) ? null : p.method_31645(this, state, be.method_11017());
            if (ticker != null) ticker.tick(this, be.method_11016(), state, be);
        }
    }

    /** Host: the weather with its timers, as the weather command sets it, shown at once. */
    public void setWeather(int clearTime, int rainTime, int thunderTime, boolean raining, boolean thundering) {
        if (properties instanceof class_5268 p) p.setWeather(clearTime, rainTime, thunderTime, raining, thundering);
        else properties.setWeather(raining, thundering);
        rainGradient = raining ? 1 : 0;
        thunderGradient = thundering ? 1 : 0;
    }
}
