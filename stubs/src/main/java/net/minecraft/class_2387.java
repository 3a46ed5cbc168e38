// Stand-in for Minecraft's JukeboxBlock, so the mod builds and runs here.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2387 extends class_2237 {
    public static final class_2746 field_11180 = class_2741.field_12544;

    public class_2387(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11180, false));
    }

    @Override
    protected MapCodec<? extends class_2387> method_53969() { return method_54094(class_2387::new); }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11180); }

    /** A music disc goes in and starts playing. */
    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (state.method_11654(field_11180) || !class_2619.isDisc(stack)) return class_9062.field_47731;
        if (!world.field_9236 && world.method_8321(pos) instanceof class_2619 jukebox) {
            world.method_8652(pos, state.method_11657(field_11180, true), 2);
            // Unlike Minecraft, the player is ignored here, so inserting a disc credits them no
            // play statistic.
            jukebox.setDisc(stack.method_46651(1));
            stack.method_7934(1);
        }
        return class_9062.method_55644(world.field_9236);
    }

    /** An empty hand takes the disc back out. */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!state.method_11654(field_11180)) return class_1269.field_5811;
        if (!world.field_9236 && world.method_8321(pos) instanceof class_2619 jukebox) {
            method_9577(world, pos.method_10084(), jukebox.setDisc(class_1799.field_8037));
            world.method_8652(pos, state.method_11657(field_11180, false), 2);
        }
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof class_2619 jukebox) {
            method_9577(world, pos, jukebox.setDisc(class_1799.field_8037));
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2619(pos, state); }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return state.method_11654(field_11180) ? method_31618(type, class_2591.field_11907, (w, p, s, be) -> be.tick(w)) : null;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
}
