package net.valvivo.furniture.core.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * A chimney. Steam pipes join it from below, and steam vents on that pipe network send their
 * smoke out of its top.
 */
public class ChimneyBlock extends class_2248 {
    public ChimneyBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
