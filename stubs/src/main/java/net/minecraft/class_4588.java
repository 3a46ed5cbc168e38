// Stand-in for Minecraft's VertexConsumer: receives vertices and their attributes.
package net.minecraft;

import org.joml.Vector3f;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);

    class_4588 method_1336(int red, int green, int blue, int alpha);

    class_4588 method_22913(float u, float v);

    class_4588 method_60796(int u, int v);

    class_4588 method_22921(int u, int v);

    class_4588 method_22914(float x, float y, float z);

    default class_4588 method_22915(float red, float green, float blue, float alpha) {
        return method_1336((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255));
    }

    default class_4588 method_39415(int argb) {
        return method_1336(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24);
    }

    default class_4588 method_22922(int overlay) {
        return method_60796(overlay & 0xFFFF, overlay >> 16 & 0xFFFF);
    }

    default class_4588 method_60803(int light) {
        return method_22921(light & 0xFFFF, light >> 16 & 0xFFFF);
    }

    default class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
        Vector3f v = entry.method_23761().transformPosition(x, y, z, new Vector3f());
        return method_22912(v.x, v.y, v.z);
    }

    /**
     * This stub always normalizes the transformed normal, while the game's pose entry skips that
     * step when its matrix allows it.
     */
    default class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
        Vector3f n = entry.method_23762().transform(x, y, z, new Vector3f()).normalize();
        return method_22914(n.x, n.y, n.z);
    }

    // Host: one vertex of a quad, positioned and lit through the pose entry.
    default void quadVertex(class_4587.class_4665 entry, float x, float y, float z, int argb, float u, float v,
                            int overlay, int light, float nx, float ny, float nz) {
        method_56824(entry, x, y, z).method_39415(argb).method_22913(u, v).method_22922(overlay).method_60803(light)
                .method_60831(entry, nx, ny, nz);
    }
}
