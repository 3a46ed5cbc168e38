package net.valvivo.furniture.core.util;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_5558;
import net.valvivo.foundation.block.VerticalConnectingType;

import org.jetbrains.annotations.Nullable;

public class GeneralUtil {

    /** The shape as given for NORTH, and turned clockwise a quarter at a time for EAST, SOUTH and WEST. */
    public static Map<class_2350, class_265> horizontalShapes(class_265 northShape) {
        Map<class_2350, class_265> shapes = new EnumMap<>(class_2350.class);
        class_265 shape = northShape;
        for (class_2350 facing : new class_2350[]{class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039}) {
            shapes.put(facing, shape);
            class_265[] turned = {class_259.method_1073()};
            // A quarter turn clockwise about the block centre: (x, z) -> (1 - z, x).
            shape.method_1089((minX, minY, minZ, maxX, maxY, maxZ) ->
                    turned[0] = class_259.method_1084(turned[0], class_259.method_1081(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX)));
            shape = turned[0];
        }
        return shapes;
    }

    /** The ticker when the block entity type asked for is the expected one, otherwise none. */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <E extends class_2586, A extends class_2586> class_5558<A> ticker(class_2591<A> type, class_2591<E> expectedType,
                                                                                    class_5558<? super E> ticker) {
        return expectedType == type ? (class_5558<A>) ticker : null;
    }

    /** How the block at pos joins copies of the same block directly above and below. */
    public static VerticalConnectingType verticalType(class_1936 world, class_2338 pos, class_2248 block) {
        boolean above = world.method_8320(pos.method_10084()).method_27852(block);
        boolean below = world.method_8320(pos.method_10074()).method_27852(block);
        return above && below ? VerticalConnectingType.MIDDLE
                : above ? VerticalConnectingType.BOTTOM
                : below ? VerticalConnectingType.TOP : VerticalConnectingType.NONE;
    }
}
