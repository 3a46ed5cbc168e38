// Stand-in for Minecraft's MemoryModuleType, so the mod builds and runs here.
package net.minecraft;

public class class_4140<U> {
    public static final class_4140<class_4208> field_18439 = new class_4140<>("job_site");

    private final String name;

    public class_4140(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
