// Stand-in for the maker's foundation library (InfoSection), so the mod builds and runs here.
package net.valvivo.foundation.overlay;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;

/**
 * One block of an info tooltip: a title, then sub-lines, item rows (icon and name) or an icon grid of
 * {@code perRow} stacks a row; decorations draw counts and damage bars on the icons.
 */
public record InfoSection(class_2561 title, List<class_2561> lines, List<Row> rows, List<class_1799> icons, int perRow,
                          boolean decorations) {

    public static InfoSection title(class_2561 title) {
        return new InfoSection(title, List.of(), List.of(), List.of(), 1, false);
    }

    public static InfoSection lines(class_2561 title, List<class_2561> lines) {
        return new InfoSection(title, List.copyOf(lines), List.of(), List.of(), 1, false);
    }

    public static InfoSection rows(class_2561 title, List<Row> rows) {
        return new InfoSection(title, List.of(), List.copyOf(rows), List.of(), 1, false);
    }

    public static InfoSection icons(class_2561 title, List<class_1799> stacks, int perRow) {
        return new InfoSection(title, List.of(), List.of(), List.copyOf(stacks), perRow, false);
    }

    public InfoSection withDecorations() {
        return new InfoSection(title, lines, rows, icons, perRow, true);
    }

    public record Row(class_1799 stack, class_2561 name) {
        public static Row item(class_1799 stack, class_2561 name) {
            return new Row(stack, name);
        }
    }
}
