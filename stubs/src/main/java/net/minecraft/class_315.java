// Stand-in for Minecraft's GameOptions: hidden HUD, perspective and entity shadows.
package net.minecraft;

/**
 * Holds hidden-HUD flag, camera perspective and shadow option.
 */
public class class_315 {
    public boolean field_1842;
    private class_5498 perspective = class_5498.field_26664;
    private final class_7172<Boolean> entityShadows = new class_7172<>(true);

    public class_5498 method_31044() {
        return perspective;
    }

    public void method_31043(class_5498 perspective) {
        this.perspective = perspective;
    }

    public class_7172<Boolean> method_42435() {
        return entityShadows;
    }
}
