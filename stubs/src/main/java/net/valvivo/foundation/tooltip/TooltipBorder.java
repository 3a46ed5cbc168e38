// Stand-in for the maker's foundation library (TooltipBorder), so the mod builds and runs here.
package net.valvivo.foundation.tooltip;

/** Border colours (ARGB, top to bottom gradient) for the next info tooltip drawn. */
public final class TooltipBorder {
    private static int[] next;

    private TooltipBorder() {
    }

    public static void mark(int top, int bottom) {
        next = new int[]{top, bottom};
    }

    /** Host side: the marked colours, or null, and clears the mark. */
    public static int[] take() {
        int[] colours = next;
        next = null;
        return colours;
    }
}
