// Stand-in for Minecraft's ResourceManager (resources come from the classpath here), so the mod builds and runs here.
package net.minecraft;

public interface class_3300 {
}
