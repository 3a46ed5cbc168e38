// Stand-in for the maker's foundation library (WardrobeBlock), so the mod builds and runs here.
package net.valvivo.foundation.block;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

/**
 * A two-block wardrobe. Using it with a stack puts the stack in; an empty hand takes the last one back.
 * The lower half holds the block entity, and either half goes when the other does.
 */
public class WardrobeBlock extends class_2248 implements class_2343 {
    public static final class_2754<class_2756> HALF = class_2754.method_11850("half", class_2756.class);

    public WardrobeBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(HALF, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HALF);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 above = context.method_8037().method_10084();
        return context.method_8045().method_8320(above).method_26166(context) ? method_9564() : null;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        world.method_8652(pos.method_10084(), state.method_11657(HALF, class_2756.field_12609), 3);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 world,
                                     class_2338 pos, class_2338 neighborPos) {
        boolean lower = state.method_11654(HALF) == class_2756.field_12607;
        if (direction != (lower ? class_2350.field_11036 : class_2350.field_11033)) return state;
        return neighbor.method_27852(this) && neighbor.method_11654(HALF) != state.method_11654(HALF)
                ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return state.method_11654(HALF) == class_2756.field_12607 ? new WardrobeBlockEntity(pos, state) : null;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        if (stack.method_7960() || !(world.method_8321(lower(state, pos)) instanceof WardrobeBlockEntity wardrobe)) {
            return class_9062.field_47731;
        }
        if (!world.field_9236) {
            wardrobe.getInventory().add(stack.method_7972());
            player.method_6122(hand, class_1799.field_8037);
            wardrobe.method_5431();
        }
        return class_9062.method_55644(world.field_9236);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!(world.method_8321(lower(state, pos)) instanceof WardrobeBlockEntity wardrobe)) return class_1269.field_5811;
        List<class_1799> inventory = wardrobe.getInventory();
        if (inventory.isEmpty()) return class_1269.field_5811;
        if (!world.field_9236) {
            class_1799 taken = inventory.remove(inventory.size() - 1);
            if (!player.method_7270(taken)) player.method_7328(taken, false);
            wardrobe.method_5431();
        }
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!newState.method_27852(this) && world.method_8321(pos) instanceof WardrobeBlockEntity wardrobe) {
            wardrobe.getInventory().forEach(stack -> method_9577(world, pos, stack));
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    /** Host drops: only the lower half gives the wardrobe back, as a door does. */
    @Override
    public List<class_1799> droppedStacks(class_2680 state, class_2586 blockEntity) {
        return state.method_11654(HALF) == class_2756.field_12607 ? super.droppedStacks(state, blockEntity) : List.of();
    }

    private static class_2338 lower(class_2680 state, class_2338 pos) {
        return state.method_11654(HALF) == class_2756.field_12609 ? pos.method_10074() : pos;
    }
}
