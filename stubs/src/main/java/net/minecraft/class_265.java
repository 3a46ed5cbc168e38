// Stand-in for Minecraft's VoxelShape (host: a list of boxes in block coordinates), so the mod builds and runs here.
package net.minecraft;

import java.util.List;

public final class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<class_238> method_1090() { return boxes; }
    public void method_1089(class_259.class_261 consumer) {
        boxes.forEach(b -> consumer.consume(b.field_1323, b.field_1322, b.field_1321, b.field_1320, b.field_1325, b.field_1324));
    }

    /** Host: whether the boxes fill the unit cube (every cell between box edges is covered). */
    public boolean isFullCube() {
        java.util.TreeSet<Double> xs = new java.util.TreeSet<>(List.of(0.0, 1.0)), ys = new java.util.TreeSet<>(xs), zs = new java.util.TreeSet<>(xs);
        for (class_238 b : boxes) {
            xs.add(b.field_1323); xs.add(b.field_1320); ys.add(b.field_1322); ys.add(b.field_1325); zs.add(b.field_1321); zs.add(b.field_1324);
        }
        for (double x : cells(xs)) for (double y : cells(ys)) for (double z : cells(zs)) {
            class_243 c = new class_243(x, y, z);
            if (boxes.stream().noneMatch(b -> b.method_1006(c))) return false;
        }
        return true;
    }

    private static List<Double> cells(java.util.TreeSet<Double> edges) {
        List<Double> out = new java.util.ArrayList<>();
        Double prev = null;
        for (double e : edges.subSet(0.0, true, 1.0, true)) {
            if (prev != null) out.add((prev + e) / 2);
            prev = e;
        }
        return out;
    }

    @Override
    public String toString() { return "VoxelShape" + boxes; }
}
