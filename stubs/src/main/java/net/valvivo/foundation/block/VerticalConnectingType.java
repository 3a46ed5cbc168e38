// Stand-in for the maker's foundation library (VerticalConnectingType), so the mod builds and runs here.
package net.valvivo.foundation.block;

import java.util.Locale;

import net.minecraft.class_3542;

/** Where a block sits in a vertical run of its kind: alone, or the top, middle or bottom of it. */
public enum VerticalConnectingType implements class_3542 {
    NONE, TOP, MIDDLE, BOTTOM;

    @Override
    public String method_15434() {
        return name().toLowerCase(Locale.ROOT);
    }
}
