// Stand-in for Minecraft's AbstractBlock (with Settings and AbstractBlockState), so the mod builds and runs here.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    public class_4970(class_2251 settings) { this.settings = settings; }

    protected abstract MapCodec<? extends class_2248> method_53969();

    /** The codec that rebuilds the block from default settings (settings are not serialised here). */
    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return MapCodec.unit(() -> factory.apply(class_2251.method_9637()));
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected boolean method_9498(class_2680 state) { return false; }
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 0; }

    /**
     * The navigation type is ignored here, so every type passes wherever the state is not a full
     * cube; in the game, water navigation instead requires the state's fluid to be water.
     */
    protected boolean method_9516(class_2680 state, class_10 type) { return !state.method_26234(class_1922.EMPTY, class_2338.field_10980); }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.air ? class_259.method_1073() : class_259.method_1077();
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) world.method_8544(pos);
    }

    protected class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
    }

    protected boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) { return false; }
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }
    protected class_2464 method_9604(class_2680 state) { return settings.air ? class_2464.field_11455 : class_2464.field_11458; }

    /** Hardness and resistance (strength) do not matter here: breaking is instant. */
    public static class class_2251 {
        boolean opaque = true, air, replaceable;
        ToIntFunction<class_2680> luminance = s -> 0;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_22488() { opaque = false; return this; }
        /**
         * Only opacity is cleared, because these settings have no collision flag; in the game,
         * noCollision also makes the block non-collidable.
         */
        public class_2251 method_9634() { opaque = false; return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
        public class_2251 method_51371() { replaceable = true; return this; }
        /** Host: the settings of air. */
        public class_2251 air() { air = true; replaceable = true; return method_9634(); }
    }

    /** The state half of a block; its entry points run the block's methods as the game calls them. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }

        private class_2680 self() { return (class_2680) this; }

        public class_2248 method_26204() { return field_24739; }
        public boolean method_27852(class_2248 block) { return field_24739 == block; }
        public boolean method_26164(class_6862<class_2248> tag) { return class_7923.field_41175.isIn(field_24739, tag); }
        public boolean method_26215() { return field_24739.settings.air; }
        public boolean method_31709() { return field_24739 instanceof class_2343; }
        public boolean method_45474() { return field_24739.settings.replaceable; }
        /**
         * The placement context is ignored and only the replaceable flag is returned; in the game,
         * placement is also refused when the held stack is this block's own item.
         */
        public boolean method_26166(class_1750 context) { return method_45474(); }
        public class_2680 method_26186(class_2470 rotation) { return field_24739.method_9598(self(), rotation); }
        public class_2464 method_26217() { return field_24739.method_9604(self()); }
        public class_3610 method_26227() { return field_24739.method_9545(self()); }
        public int method_26213() { return field_24739.settings.luminance.applyAsInt(self()); }

        /**
         * The outline shape is tested, and it also serves as the collision shape here; the game
         * tests the collision shape instead.
         */
        public boolean method_26234(class_1922 world, class_2338 pos) { return method_26218(world, pos).isFullCube(); }

        public boolean method_26216(class_1922 world, class_2338 pos) { return field_24739.settings.opaque && method_26234(world, pos); }

        public class_265 method_26218(class_1922 world, class_2338 pos) {
            return field_24739.method_9530(self(), world, pos, class_3726.method_16194());
        }

        public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return field_24739.method_55765(stack, self(), world, hit.method_17777(), player, hand, hit);
        }

        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return field_24739.method_55766(self(), world, hit.method_17777(), player, hit);
        }

        public class_2680 method_26191(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return field_24739.method_9559(self(), direction, neighborState, world, pos, neighborPos);
        }

        public void method_26181(class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
            field_24739.method_9612(self(), world, pos, sourceBlock, sourcePos, notify);
        }

        public void method_26203(class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
            field_24739.method_9536(self(), world, pos, newState, moved);
        }

        public void method_26182(class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
            field_24739.method_9615(self(), world, pos, oldState, notify);
        }

        public boolean method_26184(class_4538 world, class_2338 pos) { return field_24739.method_9558(self(), world, pos); }
        public boolean method_26221() { return field_24739.method_9498(self()); }
        public int method_26176(class_1937 world, class_2338 pos) { return field_24739.method_9572(self(), world, pos); }

        public boolean method_26177(class_1937 world, class_2338 pos, int type, int data) {
            return field_24739.method_9592(self(), world, pos, type, data);
        }
    }
}
