// Stand-in for Minecraft's JukeboxBlockEntity (holds a disc, plays it through the jukebox song player), so the mod builds and runs here.
package net.minecraft;

public class class_2619 extends class_2586 implements class_3829 {
    private class_1799 disc = class_1799.field_8037;
    private final class_9794 manager;

    public class_2619(class_2338 pos, class_2680 state) {
        super(class_2591.field_11907, pos, state);
        manager = new class_9794(pos);
    }

    /** Host: a music disc is an item registered as minecraft:music_disc_*. */
    public static boolean isDisc(class_1799 stack) {
        return !stack.method_7960() && class_7923.field_41178.method_10221(stack.method_7909()).method_12832().startsWith("music_disc_");
    }


    /** Host: puts a disc in (playing it) or an empty stack (stopping); answers the disc taken out. */
    public class_1799 setDisc(class_1799 stack) {
        class_1799 old = disc;
        disc = stack;
        if (stack.method_7960()) manager.stop();
        else manager.start();
        method_5431();
        return old;
    }

    public void tick(class_1937 world) { manager.tick(world); }

    @Override
    public void method_5448() { setDisc(class_1799.field_8037); }
}
