/*
 * Holds the ids of the separately drawn part models and a replaceable function that turns an id
 * into a baked model. Renderers call get, which defers to whatever function lookup holds at that
 * moment, so assigning lookup changes every later result without touching callers.
 */
package net.valvivo.furniture.client.render;

import java.util.List;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.valvivo.furniture.Furniture;

/**
 * Baked part models that block entity renderers draw directly.
 *
 * <p>Ids are resolved through {@link #lookup}; the default lookup returns the
 * missing model for every id.
 */
@Environment(EnvType.CLIENT)
public final class BakedPartModels {
    public static final class_2960 TELESCOPE_TUBE = Furniture.identifier("block/telescope_tube");
    public static final class_2960 CASH_REGISTER_DRAWER = Furniture.identifier("block/cash_register_drawer");
    public static final class_2960 BOAT_IN_A_JAR_JAR = Furniture.identifier("block/boat_in_a_jar_jar");
    public static final class_2960 BOAT_IN_A_JAR_WATER = Furniture.identifier("block/boat_in_a_jar_water");
    public static final class_2960 BOAT_IN_A_JAR_BOAT = Furniture.identifier("block/boat_in_a_jar_boat");
    public static final class_2960 BOAT_IN_A_JAR_BOAT_BROKEN = Furniture.identifier("block/boat_in_a_jar_boat_broken");
    /**
     * Unmodifiable list of the six ids above, for code that has to handle every part at once.
     */
    public static final List<class_2960> ALL = List.of(TELESCOPE_TUBE, CASH_REGISTER_DRAWER, BOAT_IN_A_JAR_JAR,
            BOAT_IN_A_JAR_WATER, BOAT_IN_A_JAR_BOAT, BOAT_IN_A_JAR_BOAT_BROKEN);

    /**
     * Public and non-final, so any code may assign a new resolver; get reads the field on every
     * call, so a new assignment takes effect from the next draw.
     */
    public static Function<class_2960, class_1087> lookup =
            id -> class_310.method_1551().method_1554().method_4744();

    private BakedPartModels() {
    }

    public static class_1087 get(class_2960 id) {
        return lookup.apply(id);
    }
}
