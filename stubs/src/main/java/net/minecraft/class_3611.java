// Stand-in for Minecraft's Fluid, so the mod builds and runs here.
package net.minecraft;

import java.util.function.Supplier;

public class class_3611 {
    private final int tickRate;
    private final Supplier<class_2248> block;
    private final class_3610 defaultState;

    protected class_3611(int tickRate, Supplier<class_2248> block) {
        this.tickRate = tickRate;
        this.block = block;
        this.defaultState = new class_3610(this, false);
    }

    /**
     * The world argument is ignored; the game's lava ticks faster in ultrawarm dimensions.
     */
    public int method_15789(class_4538 world) { return tickRate; }
    public class_3610 method_15785() { return defaultState; }
    public class_2248 block() { return block.get(); }
}
