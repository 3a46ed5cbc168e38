// Stand-in for Minecraft's Transformation: rotation (degrees), translation and scale of a display mode.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_804 {
    public static final class_804 field_4284 = new class_804(new Vector3f(), new Vector3f(), new Vector3f(1, 1, 1));
    public final Vector3f field_4287;
    public final Vector3f field_4286;
    public final Vector3f field_4285;

    /**
     * Stores the given vectors themselves, not copies as Minecraft makes, so changing one
     * afterwards changes this transformation.
     */
    public class_804(Vector3f rotation, Vector3f translation, Vector3f scale) {
        this.field_4287 = rotation;
        this.field_4286 = translation;
        this.field_4285 = scale;
    }

    public void method_23075(boolean leftHanded, class_4587 matrices) {
        float flip = leftHanded ? -1 : 1;
        matrices.method_46416(flip * field_4286.x, field_4286.y, field_4286.z);
        float rad = (float) Math.PI / 180;
        matrices.method_22907(new Quaternionf().rotationXYZ(field_4287.x * rad, flip * field_4287.y * rad, flip * field_4287.z * rad));
        matrices.method_22905(field_4285.x, field_4285.y, field_4285.z);
    }
}
