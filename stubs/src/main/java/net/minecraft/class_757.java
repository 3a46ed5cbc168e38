// Stand-in for Minecraft's GameRenderer: camera, lightmap, shader programs and the field of view multiplier.
package net.minecraft;

public class class_757 {
    private static final class_5944 SOLID = new class_5944("rendertype_solid", true);
    private static final class_5944 CUTOUT_MIPPED = new class_5944("rendertype_cutout_mipped", true);
    private static final class_5944 CUTOUT = new class_5944("rendertype_cutout", true);
    private static final class_5944 TRANSLUCENT = new class_5944("rendertype_translucent", true);
    private static final class_5944 POSITION_TEX = new class_5944("position_tex", false);
    private final class_4184 camera = new class_4184();
    private final class_765 lightmap = new class_765();
    public float fovMultiplier = 1;

    public class_4184 method_19418() {
        return camera;
    }

    public class_765 method_22974() {
        return lightmap;
    }

    // Each tick the multiplier moves halfway to the player's (as the game's updateFovMultiplier does).
    public void tickFov(class_742 player) {
        fovMultiplier += (player.method_3118() - fovMultiplier) * 0.5f;
    }

    public static class_5944 method_34495() {
        return SOLID;
    }

    public static class_5944 method_34496() {
        return CUTOUT_MIPPED;
    }

    public static class_5944 method_34497() {
        return CUTOUT;
    }

    public static class_5944 method_34498() {
        return TRANSLUCENT;
    }

    public static class_5944 method_34542() {
        return POSITION_TEX;
    }
}
