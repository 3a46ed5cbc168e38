// Stand-in for Minecraft's AbstractMinecartEntity, so the mod builds and runs here.
package net.minecraft;

public class class_1688 extends class_1297 {
    public class_1688(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    public boolean method_5810() {
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Rails are ignored here, unlike in the game's minecart.
        move();
        method_18799(method_18798().method_1021(0.95));
    }
}
