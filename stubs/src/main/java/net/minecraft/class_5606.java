// Stand-in for Minecraft's ModelPartBuilder: collects a part's cuboids.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    final List<class_630.class_628> cuboids = new ArrayList<>();

    public static class_5606 method_32108() {
        return new class_5606();
    }

    /**
     * The texture offset is ignored; in the game it sets the UV of the cuboids added after it.
     */
    public class_5606 method_32101(int u, int v) {
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        return method_32098(x, y, z, sizeX, sizeY, sizeZ, class_5605.field_27715);
    }

    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        cuboids.add(new class_630.class_628(x, y, z, sizeX, sizeY, sizeZ, dilation));
        return this;
    }
}
