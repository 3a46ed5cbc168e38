// Stand-in for Minecraft's PointOfInterestStorage (host: positions set by a run), so the mod builds and runs here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_4153 {
    private final Map<class_2338, class_6880<class_4158>> points = new HashMap<>();

    public Optional<class_6880<class_4158>> method_19132(class_2338 pos) { return Optional.ofNullable(points.get(pos)); }

    /** Host: marks a point of interest of that type (e.g. minecraft:armorer) at the position. */
    public void add(class_2338 pos, class_2960 type) {
        points.put(pos.method_10062(), class_7923.field_41128.method_47983(class_7923.field_41128.get(type)));
    }
}
