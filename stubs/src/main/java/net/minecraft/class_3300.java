// Stand-in for Minecraft's ResourceManager (host: resources come from the classpath), so the mod builds and runs here.
package net.minecraft;

import java.io.InputStream;

public interface class_3300 {
    class_3300 CLASSPATH = new class_3300() {};

    /** Host: the resource at assets/ or data/ path, or null. */
    default InputStream open(String path) { return class_3300.class.getClassLoader().getResourceAsStream(path); }
}
