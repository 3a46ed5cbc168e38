/*
 * Gives the copper chimney a fixed outline for every state, unioned once from an 8×3×8 px base, a
 * 6 px wide shaft rising to the top and an 8 px collar at 12..15 px, while all other behaviour
 * comes from ChimneyBlock.
 */
package net.valvivo.furniture.core.block;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;

public class CopperChimneyBlock extends ChimneyBlock {
    private static final class_265 SHAPE;

    public CopperChimneyBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @NotNull
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    static {
        SHAPE = class_259.method_17786(method_9541(4.0, 0.0, 4.0, 12.0, 3.0, 12.0), method_9541(5.0, 3.0, 5.0, 11.0, 16.0, 11.0), method_9541(4.0, 12.0, 4.0, 12.0, 15.0, 12.0));
    }
}
