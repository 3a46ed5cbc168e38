// Stand-in for Minecraft's MatrixStack: a stack of JOML pose and normal matrices.
package net.minecraft;

import java.util.ArrayDeque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final ArrayDeque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665(new Matrix4f(), new Matrix3f()));
    }

    public void method_22903() {
        class_4665 top = stack.peek();
        stack.push(new class_4665(new Matrix4f(top.pose), new Matrix3f(top.normal)));
    }

    public void method_22909() {
        stack.pop();
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        stack.peek().pose.translate(x, y, z);
    }

    /**
     * Normals always get the inverse scale; the game skips that for uniform scales and only flips
     * signs when they are negative, so scaling by 2 here halves normal length.
     */
    public void method_22905(float x, float y, float z) {
        class_4665 top = stack.peek();
        top.pose.scale(x, y, z);
        top.normal.scale(1f / x, 1f / y, 1f / z);
    }

    public void method_22907(Quaternionf rotation) {
        class_4665 top = stack.peek();
        top.pose.rotate(rotation);
        top.normal.rotate(rotation);
    }

    public void method_34425(Matrix4f matrix) {
        class_4665 top = stack.peek();
        top.pose.mul(matrix);
        top.normal.mul(new Matrix3f(matrix).invert().transpose());
    }

    public static final class class_4665 {
        final Matrix4f pose;
        final Matrix3f normal;

        class_4665(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        public Matrix4f method_23761() {
            return pose;
        }

        public Matrix3f method_23762() {
            return normal;
        }
    }
}
