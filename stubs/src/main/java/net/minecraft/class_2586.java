// Stand-in for Minecraft's BlockEntity, so the mod builds and runs here.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    protected boolean field_11865;
    private class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos.method_10062();
        this.cachedState = state;
    }

    public class_1937 method_10997() { return field_11863; }
    public void method_31662(class_1937 world) { field_11863 = world; }
    public class_2338 method_11016() { return field_11867; }
    public class_2680 method_11010() { return cachedState; }
    public void method_31664(class_2680 state) { cachedState = state; }
    public class_2591<?> method_11017() { return type; }
    public boolean method_11015() { return field_11865; }
    public void method_11012() { field_11865 = true; }
    public void method_10996() { field_11865 = false; }

    public boolean method_11004(int type, int data) { return false; }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 lookup) {
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 lookup) {
    }

    /** Host entry point for loading saved data (the game's read). */
    public final void read(class_2487 nbt, class_7225.class_7874 lookup) { method_11014(nbt, lookup); }

    public final class_2487 method_38244(class_7225.class_7874 lookup) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, lookup);
        return nbt;
    }

    public class_2487 method_16887(class_7225.class_7874 lookup) { return new class_2487(); }

    public class_2596<class_2602> method_38235() { return null; }

    /**
     * This does not mark the chunk as needing a save, which the game's markDirty also does.
     */
    public void method_5431() {
        if (field_11863 != null && cachedState.method_26221()) field_11863.method_8455(field_11867, cachedState.method_26204());
    }
}
