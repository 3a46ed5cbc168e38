// Stand-in for Minecraft's LootContext, so the mod builds and runs here.
package net.minecraft;

public class class_47 {
    private final class_8567 parameters;
    private final class_5819 random;

    public class_47(class_8567 parameters, class_5819 random) {
        this.parameters = parameters;
        this.random = random;
    }

    public class_5819 method_294() { return random; }
    public class_3218 method_299() { return parameters.world; }
    public float method_302() { return parameters.luck; }
}
