// Stand-in for Minecraft's ModelTransformation: the transformation of each display mode.
package net.minecraft;

import java.util.Map;

import org.joml.Vector3f;

/**
 * BLOCK and ITEM exist only in this stub; the game reads display transformations from model JSON.
 */
public class class_809 {
    // The display values of vanilla's block/block.json and item/generated.json parents.
    public static final class_809 BLOCK = new class_809(Map.of(
            class_811.field_4318, new class_804(new Vector3f(), new Vector3f(0, 3 / 16f, 0), new Vector3f(0.25f, 0.25f, 0.25f)),
            class_811.field_4319, new class_804(new Vector3f(), new Vector3f(), new Vector3f(0.5f, 0.5f, 0.5f))));
    public static final class_809 ITEM = new class_809(Map.of(
            class_811.field_4318, new class_804(new Vector3f(), new Vector3f(0, 2 / 16f, 0), new Vector3f(0.5f, 0.5f, 0.5f)),
            class_811.field_4319, new class_804(new Vector3f(0, 180, 0), new Vector3f(), new Vector3f(1, 1, 1))));
    private final Map<class_811, class_804> modes;

    public class_809(Map<class_811, class_804> modes) {
        this.modes = modes;
    }

    public class_804 method_3503(class_811 mode) {
        return modes.getOrDefault(mode, class_804.field_4284);
    }
}
