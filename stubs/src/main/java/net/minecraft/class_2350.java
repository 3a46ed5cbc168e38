// Stand-in for Minecraft's Direction, so the mod builds and runs here.
package net.minecraft;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public enum class_2350 implements class_3542 {
    field_11033(0, -1, 0, -1), field_11036(0, 1, 0, -1), field_11043(0, 0, -1, 2),
    field_11035(0, 0, 1, 0), field_11039(-1, 0, 0, 1), field_11034(1, 0, 0, 3);

    private final int dx, dy, dz, horizontal;

    class_2350(int dx, int dy, int dz, int horizontal) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.horizontal = horizontal;
    }

    public int method_10148() { return dx; }
    public int method_10164() { return dy; }
    public int method_10165() { return dz; }
    public class_2382 method_10163() { return new class_2382(dx, dy, dz); }
    public int method_10161() { return horizontal; }
    public float method_10144() { return (horizontal & 3) * 90.0F; }

    public class_2351 method_10166() {
        return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    public class_2352 method_10171() {
        return dx + dy + dz > 0 ? class_2352.field_11056 : class_2352.field_11060;
    }

    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }

    public class_2350 method_10170() {
        if (horizontal < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return method_10139(horizontal + 1);
    }

    public class_2350 method_10160() {
        if (horizontal < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return method_10139(horizontal + 3);
    }

    /** Horizontal direction by index: south, west, north, east. */
    public static class_2350 method_10139(int index) {
        int i = Math.floorMod(index, 4);
        for (class_2350 d : values()) if (d.horizontal == i) return d;
        throw new IllegalStateException();
    }

    public static class_2350 method_10150(double yaw) {
        return method_10139((int) Math.floor(yaw / 90.0 + 0.5) & 3);
    }

    public static class_2350 method_10162(class_5819 random) {
        return values()[random.method_43048(6)];
    }

    @Override
    public String method_15434() { return name2(); }

    private String name2() {
        return switch (this) {
            case field_11033 -> "down"; case field_11036 -> "up"; case field_11043 -> "north";
            case field_11035 -> "south"; case field_11039 -> "west"; case field_11034 -> "east";
        };
    }

    @Override
    public String toString() { return name2(); }

    public enum class_2351 implements class_3542 {
        field_11048, field_11052, field_11051;

        public double method_10172(double x, double y, double z) {
            return this == field_11048 ? x : this == field_11052 ? y : z;
        }

        public boolean method_10179() { return this != field_11052; }

        @Override
        public String method_15434() { return "xyz".substring(ordinal(), ordinal() + 1); }
    }

    public enum class_2352 {
        field_11056, field_11060;

        public int method_10181() { return this == field_11056 ? 1 : -1; }
    }

    public enum class_2353 implements Iterable<class_2350> {
        field_11062, field_11064;

        static final List<class_2350> HORIZONTALS = List.of(class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);

        public List<class_2350> directions() {
            return this == field_11062 ? HORIZONTALS : List.of(class_2350.field_11036, class_2350.field_11033);
        }

        public boolean method_10182(class_2350 d) { return directions().contains(d); }

        @Override
        public Iterator<class_2350> iterator() { return directions().iterator(); }
    }
}
