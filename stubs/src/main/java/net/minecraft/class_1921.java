// Stand-in for Minecraft's RenderLayer: a named layer with its texture; one instance per name and texture.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Equal name and texture give one shared layer; the game's layers also carry vertex format and
 * drawing state.
 */
public class class_1921 {
    private static final Map<String, class_1921> LAYERS = new HashMap<>();
    public final String name;
    public final class_2960 texture;

    private class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 of(String name, class_2960 texture) {
        return LAYERS.computeIfAbsent(name + " " + texture, k -> new class_1921(name, texture));
    }

    public static class_1921 method_23577() {
        return of("solid", class_1723.field_21668);
    }

    public static class_1921 method_23581() {
        return of("cutout", class_1723.field_21668);
    }

    public static class_1921 method_23583() {
        return of("translucent", class_1723.field_21668);
    }

    public static class_1921 method_29997() {
        return of("tripwire", class_1723.field_21668);
    }

    public static class_1921 method_23578(class_2960 texture) {
        return of("entity_cutout_no_cull", texture);
    }

    public static class_1921 method_25448(class_2960 texture) {
        return of("armor_cutout_no_cull", texture);
    }

    @Override
    public String toString() {
        return name + "[" + texture + "]";
    }
}
