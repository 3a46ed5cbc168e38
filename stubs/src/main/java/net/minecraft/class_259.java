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
        return x1 >= x2 || y1 >= y2 || z1 >= z2 ? EMPTY : new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
    }

    public static class_265 method_1084(class_265 a, class_265 b) { return method_1082(a, b, class_247.field_1366); }

    public static class_265 method_17786(class_265 first, class_265... others) {
        class_265 out = first;
        for (class_265 s : others) out = method_1084(out, s);
        return out;
    }

    public static class_265 method_1072(class_265 a, class_265 b, class_247 function) { return method_1082(a, b, function); }

    /** Union (OR) keeps both lists of boxes; intersection (AND) keeps the pairwise overlaps. */
    public static class_265 method_1082(class_265 a, class_265 b, class_247 function) {
        List<class_238> out = new ArrayList<>();
        if (function == class_247.field_1366) {
            out.addAll(a.method_1090());
            out.addAll(b.method_1090());
        } else if (function == class_247.field_16896) {
            for (class_238 x : a.method_1090())
                for (class_238 y : b.method_1090())
                    if (x.method_994(y)) out.add(new class_238(Math.max(x.field_1323, y.field_1323), Math.max(x.field_1322, y.field_1322),
                            Math.max(x.field_1321, y.field_1321), Math.min(x.field_1320, y.field_1320), Math.min(x.field_1325, y.field_1325),
                            Math.min(x.field_1324, y.field_1324)));
        } else {
            throw new UnsupportedOperationException("Only OR and AND shapes are kept here");
        }
        return out.isEmpty() ? EMPTY : new class_265(out);
    }

    @FunctionalInterface
    public interface class_261 {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
