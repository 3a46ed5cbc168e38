// Stand-in for Minecraft's BlockItem (places its block), so the mod builds and runs here.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
        field_8003.put(block, this);
    }

    public class_2248 method_7711() {
        return block;
    }

    @Override
    public String method_7876() {
        return method_7711().method_9539();
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return method_7712(new class_1750(context));
    }

    public class_1269 method_7712(class_1750 context) {
        if (!context.method_7716()) return class_1269.field_5814;
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = block.method_9605(context);
        if (state == null || !state.method_26184(world, pos)) return class_1269.field_5814;
        if (!world.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_1799 stack = context.method_8041();
        block.method_9567(world, pos, world.method_8320(pos), context.method_8036(), stack);
        stack.method_57008(1, context.method_8036());
        // Plays no placing sound here, unlike the game's block item.
        return class_1269.method_29236(world.method_8608());
    }
}
