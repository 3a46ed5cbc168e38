// Stand-in for Mojang's RenderSystem: matrices and shader state in Java, GL state through lwjgl on a hidden GLFW window.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5944;
import net.minecraft.class_8251;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * Unlike Mojang's RenderSystem, no method here asserts that it runs on the render thread; each
 * call acts at once on the current context.
 */
public class RenderSystem {
    private static long window;
    private static boolean noDisplay;
    private static Matrix4f projection = new Matrix4f();
    private static Matrix4f savedProjection = new Matrix4f();
    private static final Matrix4fStack MODEL_VIEW_STACK = new Matrix4fStack(16);
    private static final Matrix4f MODEL_VIEW = new Matrix4f();
    private static class_5944 shader;
    private static final Object[] TEXTURES = new Object[12];
    public static final float[] SHADER_COLOR = {1, 1, 1, 1};

    // Host: makes a GL context current the way the game's window does: a hidden GLFW window (needs a display, e.g. Xvfb).
    public static void ensureContext() {
        if (window != 0) {
            return;
        }
        if (noDisplay || !GLFW.glfwInit()) {
            noDisplay = true;
            throw new IllegalStateException("GLFW could not start; run under xvfb-run");
        }
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        window = GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0);
        if (window == 0) {
            throw new IllegalStateException("No GL window; run under xvfb-run");
        }
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
    }

    public static Matrix4f getProjectionMatrix() {
        return projection;
    }

    /**
     * The sorter argument is ignored; Mojang's RenderSystem stores it along with the matrix for
     * later rendering.
     */
    public static void setProjectionMatrix(Matrix4f matrix, class_8251 sorter) {
        projection = new Matrix4f(matrix);
    }

    public static void backupProjectionMatrix() {
        savedProjection = projection;
    }

    public static void restoreProjectionMatrix() {
        projection = savedProjection;
    }

    public static Matrix4fStack getModelViewStack() {
        return MODEL_VIEW_STACK;
    }

    public static void applyModelViewMatrix() {
        MODEL_VIEW.set(MODEL_VIEW_STACK);
    }

    public static Matrix4f getModelViewMatrix() {
        return MODEL_VIEW;
    }

    public static void setShader(Supplier<class_5944> program) {
        shader = program.get();
    }

    public static class_5944 getShader() {
        return shader;
    }

    public static void setShaderTexture(int unit, int glId) {
        TEXTURES[unit] = glId;
    }

    public static void setShaderTexture(int unit, class_2960 id) {
        TEXTURES[unit] = id;
        class_310.method_1551().method_1531().method_4619(id).method_4624();
    }

    public static Object getShaderTexture(int unit) {
        return TEXTURES[unit];
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        SHADER_COLOR[0] = red;
        SHADER_COLOR[1] = green;
        SHADER_COLOR[2] = blue;
        SHADER_COLOR[3] = alpha;
    }

    public static void viewport(int x, int y, int width, int height) {
        GL11.glViewport(x, y, width, height);
    }

    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        GL11.glColorMask(red, green, blue, alpha);
    }

    public static void clearColor(float red, float green, float blue, float alpha) {
        GL11.glClearColor(red, green, blue, alpha);
    }

    /**
     * The second flag is ignored, whereas Mojang's clear uses it to also read the GL error after
     * clearing.
     */
    public static void clear(int mask, boolean mac) {
        GL11.glClear(mask);
    }

    public static void depthMask(boolean mask) {
        GL11.glDepthMask(mask);
    }

    private static void toggle(int cap, boolean on) {
        if (on) {
            GL11.glEnable(cap);
        } else {
            GL11.glDisable(cap);
        }
    }

    public static void enableDepthTest() {
        toggle(GL11.GL_DEPTH_TEST, true);
    }

    public static void disableDepthTest() {
        toggle(GL11.GL_DEPTH_TEST, false);
    }

    public static void enableCull() {
        toggle(GL11.GL_CULL_FACE, true);
    }

    public static void disableCull() {
        toggle(GL11.GL_CULL_FACE, false);
    }

    public static void enableBlend() {
        toggle(GL11.GL_BLEND, true);
    }

    public static void disableBlend() {
        toggle(GL11.GL_BLEND, false);
    }

    public static void defaultBlendFunc() {
        GL14.glBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
    }
}
