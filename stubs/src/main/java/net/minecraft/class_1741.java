// Stand-in for Minecraft's ArmorMaterial (defence per piece, equip sound, toughness), so the mod builds and runs here.
package net.minecraft;

import java.util.Map;

public record class_1741(Map<class_1738.class_8051, Integer> comp_2299, class_6880<class_3414> comp_2301, float comp_2304, String name) {
}
