// Stand-in for Minecraft's ClientWorld: a client-side world whose particles go to the client's particle manager.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() {
        super(true, new class_31(), field_25179);
    }

    // Daylight blue, dimmed by the sun's angle (full at noon, dark at midnight).
    public class_243 method_23777(class_243 cameraPos, float tickDelta) {
        double angle = ((method_8532() + tickDelta) % 24000L) / 24000.0 - 0.25;
        double light = class_3532.method_15350(Math.cos(angle * Math.PI * 2) * 2 + 0.5, 0, 1);
        return new class_243(0.47 * light, 0.65 * light, light);
    }

    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        super.method_8406(effect, x, y, z, vx, vy, vz);
        class_310 client = class_310.method_1551();
        if (client.field_1687 == this) {
            client.particleManager.method_3056(effect, x, y, z, vx, vy, vz);
        }
    }
}
