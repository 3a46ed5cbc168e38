// Stand-in for Minecraft's ModelPart: pivot, rotation, scale, visibility, cuboids and children.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;

public final class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public float field_37938 = 1;
    public float field_37939 = 1;
    public float field_37940 = 1;
    public boolean field_3665 = true;
    private final List<class_628> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void method_32089(class_5603 transform) {
        method_2851(transform.pivotX(), transform.pivotY(), transform.pivotZ());
        method_33425(transform.pitch(), transform.yaw(), transform.roll());
    }

    public void method_17138(class_630 other) {
        field_37938 = other.field_37938;
        field_37939 = other.field_37939;
        field_37940 = other.field_37940;
        method_33425(other.field_3654, other.field_3675, other.field_3674);
        method_2851(other.field_3657, other.field_3656, other.field_3655);
    }

    public void method_2851(float x, float y, float z) {
        field_3657 = x;
        field_3656 = y;
        field_3655 = z;
    }

    public void method_33425(float pitch, float yaw, float roll) {
        field_3654 = pitch;
        field_3675 = yaw;
        field_3674 = roll;
    }

    public void method_22703(class_4587 matrices) {
        matrices.method_46416(field_3657 / 16f, field_3656 / 16f, field_3655 / 16f);
        if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0) {
            matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
        if (field_37938 != 1 || field_37939 != 1 || field_37940 != 1) {
            matrices.method_22905(field_37938, field_37939, field_37940);
        }
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        if (!field_3665) {
            return;
        }
        matrices.method_22903();
        method_22703(matrices);
        for (class_628 cuboid : cuboids) {
            class_778.emit(matrices.method_23760(), vertices, cuboid.model, color, light, overlay);
        }
        for (class_630 child : children.values()) {
            child.method_22699(matrices, vertices, light, overlay, color);
        }
        matrices.method_22909();
    }

    // A box in model pixels (1/16 block), grown by its dilation.
    public static class class_628 {
        final class_1087 model;

        /**
         * Takes no texture offset, mirror flag or texture size, unlike the game's cuboid, which
         * maps each face to its own area of the part's texture.
         */
        public class_628(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
            model = new class_1092.Model("cuboid", class_1092.box((x - dilation.x()) / 16, (y - dilation.y()) / 16,
                    (z - dilation.z()) / 16, (x + sizeX + dilation.x()) / 16, (y + sizeY + dilation.y()) / 16,
                    (z + sizeZ + dilation.z()) / 16), class_809.BLOCK);
        }
    }
}
