// Stand-in for Minecraft's BakedModel: a named list of quads with display transformations.
package net.minecraft;

import java.util.List;

public interface class_1087 {
    class_809 method_4709();

    // Host: the model's id and quads (four corners of x y z u v, then the face normal).
    String name();

    List<float[]> quads();
}
