// Stand-in for Minecraft's Block, so the mod builds and runs here.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Function;

/**
 * A block builds its state manager from the properties method_9515 adds and starts from the
 * manager's default state.
 */
public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = builder.method_11668(class_2680::new);
        method_9590(field_10647.method_11664());
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() { return method_54094(class_2248::new); }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) { defaultState = state; }
    public final class_2680 method_9564() { return defaultState; }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    protected ImmutableMap<class_2680, class_265> method_33615(Function<class_2680, class_265> shapes) {
        ImmutableMap.Builder<class_2680, class_265> out = ImmutableMap.builder();
        for (class_2680 state : field_10647.method_11662()) out.put(state, shapes.apply(state));
        return out.build();
    }

    public class_2680 method_9605(class_1750 context) { return method_9564(); }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) { return new class_1799(method_8389()); }

    /**
     * Only the destroy game event happens here; the game also spawns break particles and angers
     * piglins guarding gold blocks.
     */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        world.method_33596(player, class_5712.BLOCK_DESTROY, pos);
        return state;
    }

    /** Host: what the block drops when broken by hand: its own item, when it has one. */
    public List<class_1799> droppedStacks(class_2680 state, class_2586 blockEntity) {
        class_1792 item = method_8389();
        return item == class_1802.field_8162 ? List.of() : List.of(new class_1799(item));
    }

    /**
     * Drops ignore the doTileDrops game rule here; the game skips them when it is off.
     */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (world.field_9236 || stack.method_7960()) return;
        double x = pos.method_10263() + 0.5 + (world.field_9229.method_43058() - 0.5) * 0.5;
        double y = pos.method_10264() + 0.5 + (world.field_9229.method_43058() - 0.5) * 0.5 - 0.125;
        double z = pos.method_10260() + 0.5 + (world.field_9229.method_43058() - 0.5) * 0.5;
        class_1542 item = new class_1542(world, x, y, z, stack);
        item.method_6988();
        world.method_8649(item);
    }

    public String method_9539() { return class_7923.field_41175.method_10221(this).method_42093("block"); }

    @Override
    public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }

    @Override
    public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
