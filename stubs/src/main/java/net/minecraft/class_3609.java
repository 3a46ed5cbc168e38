// Stand-in for Minecraft's FlowableFluid (here: water that stays where it is put), so the mod builds and runs here.
package net.minecraft;

import java.util.function.Supplier;

public class class_3609 extends class_3611 {
    private final class_3610 falling = new class_3610(this, true);

    protected class_3609(int tickRate, Supplier<class_2248> block) { super(tickRate, block); }

    public class_3610 method_15729(boolean falling) { return falling ? this.falling : method_15785(); }
}
