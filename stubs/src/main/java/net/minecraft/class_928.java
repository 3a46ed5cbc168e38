// Stand-in for Minecraft's PaintingEntityRenderer (the canvas renderer's parent; no painting entity exists here).
package net.minecraft;

public class class_928 extends class_897<class_1297> {
    public class_928(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(class_1297 entity) {
        return class_2960.method_60656("textures/painting/back.png");
    }
}
