// Stand-in for Minecraft's Camera: placed at the focused entity's eyes, looking along its yaw and pitch.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    public class_1297 focused;
    private class_243 pos = new class_243(0, 0, 0);
    private float pitch;
    private float yaw;
    private float tickDelta;
    private final Quaternionf rotation = new Quaternionf();

    /**
     * The camera always sits at the entity's eyes; the game's camera also backs away in
     * third-person views.
     */
    public void update(class_1297 entity, float tickDelta) {
        this.focused = entity;
        this.tickDelta = tickDelta;
        this.pitch = entity.method_5695(tickDelta);
        this.yaw = entity.method_5705(tickDelta);
        this.pos = entity.method_31166(tickDelta);
        float rad = (float) Math.PI / 180;
        rotation.rotationYXZ((float) Math.PI - yaw * rad, -pitch * rad, 0);
    }

    public class_243 method_19326() {
        return pos;
    }

    public float method_19329() {
        return pitch;
    }

    public float method_19330() {
        return yaw;
    }

    public Quaternionf method_23767() {
        return rotation;
    }

    public float method_55437() {
        return tickDelta;
    }
}
