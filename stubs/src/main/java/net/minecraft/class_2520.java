// Stand-in for Minecraft's NbtElement, so the mod builds and runs here.
package net.minecraft;

public interface class_2520 {
    /** Type ids: 1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array (UUID); 99 any number. */
    byte method_10711();

    class_2520 method_10707();
}
