// Stand-in for Mojang's VertexSorter: orders quad centres for translucent sorting.
package net.minecraft;

import java.util.Comparator;
import java.util.stream.IntStream;

import org.joml.Vector3f;

public interface class_8251 {
    class_8251 field_43361 = centres -> IntStream.range(0, centres.length).boxed()
            .sorted(Comparator.comparingDouble(i -> centres[i].z())).mapToInt(i -> i).toArray();

    int[] sort(Vector3f[] centres);
}
