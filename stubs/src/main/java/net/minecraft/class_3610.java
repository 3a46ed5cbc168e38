// Stand-in for Minecraft's FluidState, so the mod builds and runs here.
package net.minecraft;

public final class class_3610 {
    private final class_3611 fluid;
    private final boolean falling;

    class_3610(class_3611 fluid, boolean falling) {
        this.fluid = fluid;
        this.falling = falling;
    }

    public class_3611 method_15772() { return fluid; }
    public boolean method_39360(class_3611 f) { return fluid == f; }
    public boolean method_15769() { return fluid == class_3612.field_15906; }
    public class_2680 method_15759() { return fluid.block().method_9564(); }
}
