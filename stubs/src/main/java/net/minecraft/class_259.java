// Stand-in for Minecraft's VoxelShapes, so the mod builds and runs here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL = method_1081(0, 0, 0, 1, 1, 1);

    public static class_265 method_1073() { return EMPTY; }
    public static class_265 method_1077() { return FULL; }

    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Reversed bounds give an empty shape here; the game's cuboid throws for them and only
        // gives empty when an extent is zero.
        return x1 >= x2 || y1 >= y2 || z1 >= z2 ? EMPTY : new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
    }

    public static class_265 method_17786(class_265 first, class_265... others) {
        class_265 out = first;
        for (class_265 s : others) out = method_1084(out, s);
        return out;
    }

    /** Only OR is kept here: the union is both lists of boxes. */
    public static class_265 method_1072(class_265 a, class_265 b, class_247 function) {
        if (function != class_247.field_1366) throw new UnsupportedOperationException("Only OR shapes are kept here");
        return method_1084(a, b);
    }

    public static class_265 method_1084(class_265 a, class_265 b) {
        List<class_238> out = new ArrayList<>(a.method_1090());
        out.addAll(b.method_1090());
        return new class_265(out);
    }

    @FunctionalInterface
    public interface class_261 {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
