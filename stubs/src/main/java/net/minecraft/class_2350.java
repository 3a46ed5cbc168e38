// Stand-in for Minecraft's Direction, so the mod builds and runs here.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

/**
 * Six directions as unit steps on three axes, with a horizontal index (south 0, west 1, north 2,
 * east 3) behind rotation angles, turning and lookup by yaw; opposites sit in adjacent pairs, so
 * ordinal ^ 1 flips each.
 */
public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0, -1), field_11036("up", 0, 1, 0, -1), field_11043("north", 0, 0, -1, 2),
    field_11035("south", 0, 0, 1, 0), field_11039("west", -1, 0, 0, 1), field_11034("east", 1, 0, 0, 3);

    private final String name;
    private final int dx, dy, dz, horizontal;

    class_2350(String name, int dx, int dy, int dz, int horizontal) {
        this.name = name;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.horizontal = horizontal;
    }

    public int method_10148() { return dx; }
    public int method_10164() { return dy; }
    public int method_10165() { return dz; }
    public class_2382 method_10163() { return new class_2382(dx, dy, dz); }
    public float method_10144() { return (horizontal & 3) * 90.0F; }
    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }
    public class_2350 method_10170() { return method_10139(horizontal + 1); }
    public class_2350 method_10160() { return method_10139(horizontal + 3); }

    public class_2351 method_10166() { return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.field_11052 : class_2351.field_11051; }

    public class_2352 method_10171() { return dx + dy + dz > 0 ? class_2352.field_11056 : class_2352.field_11060; }

    /** Horizontal direction by index: south, west, north, east. */
    public static class_2350 method_10139(int index) {
        int i = Math.floorMod(index, 4);
        for (class_2350 d : values()) if (d.horizontal == i) return d;
        throw new IllegalStateException();
    }

    public static class_2350 method_10150(double yaw) { return method_10139((int) Math.floor(yaw / 90.0 + 0.5)); }

    public static class_2350 method_10162(class_5819 random) { return values()[random.method_43048(6)]; }

    @Override
    public String method_15434() { return name; }

    public enum class_2351 {
        field_11048, field_11052, field_11051;

        public double method_10172(double x, double y, double z) { return this == field_11048 ? x : this == field_11052 ? y : z; }
    }

    public enum class_2352 {
        field_11056, field_11060
    }

    public enum class_2353 implements Iterable<class_2350> {
        field_11062;

        @Override
        public Iterator<class_2350> iterator() {
            return List.of(class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039).iterator();
        }
    }
}
