// Stand-in for Minecraft's DrawContext: records texts, tooltips, sprites, items and fills (host lists) as drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector2ic;
import org.joml.Vector3f;

public class class_332 {
    private final class_310 client;
    private final class_4587 matrices = new class_4587();
    public final List<Text> texts = new ArrayList<>();
    public final List<Tooltip> tooltips = new ArrayList<>();
    public final List<Sprite> sprites = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();

    public record Text(String text, float x, float y, float z, int color) {
    }

    public record Tooltip(List<String> lines, int x, int y, int width, int height) {
    }

    public record Sprite(class_2960 id, float x, float y, float z, int width, int height) {
    }

    public record Item(class_1799 stack, float x, float y) {
    }

    public record Fill(float x1, float y1, float x2, float y2, int top, int bottom) {
    }

    public class_332(class_310 client) {
        this.client = client;
    }

    // Host: the characters of an ordered text.
    public static String plain(class_5481 text) {
        StringBuilder out = new StringBuilder();
        text.accept((index, style, codePoint) -> {
            out.appendCodePoint(codePoint);
            return true;
        });
        return out.toString();
    }

    private Vector3f at(float x, float y) {
        return matrices.method_23760().method_23761().transformPosition(x, y, 0, new Vector3f());
    }

    /**
     * Integer division rounds down here and in method_51443; the game's window rounds scaled sizes
     * up when a remainder is left.
     */
    public int method_51421() {
        return client.width / client.scale;
    }

    public int method_51443() {
        return client.height / client.scale;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_51436(class_327 textRenderer, List<? extends class_5481> lines, class_8000 positioner, int x, int y) {
        if (lines.isEmpty()) {
            return;
        }
        List<String> strings = lines.stream().map(class_332::plain).toList();
        int width = strings.stream().mapToInt(textRenderer::method_1727).max().orElse(0);
        int height = lines.size() == 1 ? 8 : lines.size() * 10;
        Vector2ic pos = positioner.method_47944(method_51421(), method_51443(), x, y, width, height);
        tooltips.add(new Tooltip(strings, pos.x(), pos.y(), width, height));
    }

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        Vector3f p = at(x, y);
        sprites.add(new Sprite(sprite, p.x, p.y, p.z, width, height));
    }

    public void method_25296(int x1, int y1, int x2, int y2, int top, int bottom) {
        Vector3f a = at(x1, y1);
        Vector3f b = at(x2, y2);
        fills.add(new Fill(a.x, a.y, b.x, b.y, top, bottom));
    }


    public void method_51427(class_1799 stack, int x, int y) {
        Vector3f p = at(x, y);
        items.add(new Item(stack, p.x, p.y));
    }

    /**
     * Only the count text is recorded; the game's version also draws the durability bar and the
     * cooldown overlay.
     */
    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        if (stack.method_7947() != 1) {
            String count = String.valueOf(stack.method_7947());
            method_51433(textRenderer, count, x + 19 - 2 - textRenderer.method_1727(count), y + 9, 0xFFFFFF, true);
        }
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        Vector3f p = at(x, y);
        texts.add(new Text(text, p.x, p.y, p.z, color));
        return x + textRenderer.method_1727(text) + (shadow ? 1 : 0);
    }


}
