// Stand-in for Minecraft's ItemEntity (a dropped stack in the world), so the mod builds and runs here.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    public int pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5808(x, y, z, field_5974.method_43057() * 360.0F, 0.0F);
        method_18800(field_5974.method_43058() * 0.2 - 0.1, 0.2, field_5974.method_43058() * 0.2 - 0.1);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void method_6988() {
        pickupDelay = 10;
    }

    @Override
    public void method_5773() {
        // This stub only counts down the pickup delay and discards an emptied stack, whereas
        // Minecraft's item entity also falls, merges with nearby stacks and despawns.
        super.method_5773();
        if (pickupDelay > 0) pickupDelay--;
        if (stack.method_7960()) method_31472();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        stack = class_1799.method_57360(null, nbt.method_10562("Item")).orElse(class_1799.field_8037);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        if (!stack.method_7960()) nbt.method_10566("Item", stack.method_57358(null));
    }

    @Override
    public String toString() {
        return "ItemEntity[" + stack + "]";
    }
}
