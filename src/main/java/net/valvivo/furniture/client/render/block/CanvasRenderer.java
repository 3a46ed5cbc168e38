/*
 * Reuses class_928 unchanged; the constructor only forwards the context to it.
 */
package net.valvivo.furniture.client.render.block;

import net.minecraft.class_5617;
import net.minecraft.class_928;

public class CanvasRenderer extends class_928 {

    public CanvasRenderer(class_5617.class_5618 context) {
        super(context);
    }
}
