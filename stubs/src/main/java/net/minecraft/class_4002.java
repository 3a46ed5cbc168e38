// Stand-in for Minecraft's SpriteProvider: a particle type's sprites (here their texture ids).
package net.minecraft;

public interface class_4002 {
    class_2960 method_18139(class_5819 random);
}
