// Stand-in for Minecraft's DamageSources (fixed sources are shared, so == compares them), so the mod builds and runs here.
package net.minecraft;

import java.util.Set;

public class class_8109 {
    private static final String BYPASSES_ARMOR = "minecraft:bypasses_armor", BYPASSES_INVULNERABILITY = "minecraft:bypasses_invulnerability";
    private static final class_1282 OUT_OF_WORLD = fixed("outOfWorld", BYPASSES_ARMOR, BYPASSES_INVULNERABILITY);
    private static final class_1282 GENERIC_KILL = fixed("genericKill", BYPASSES_ARMOR, BYPASSES_INVULNERABILITY);
    private static final class_1282 FALL = fixed("fall", BYPASSES_ARMOR, "minecraft:is_fall");

    /**
     * Tags here are fixed sets given in code, not read from data-pack tag files as in the game.
     */
    private static class_1282 fixed(String id, String... tags) {
        return new class_1282(new class_8110(id, Set.of(tags)), null, null, null);
    }

    public class_1282 method_48829() { return OUT_OF_WORLD; }
    public class_1282 method_51847() { return GENERIC_KILL; }
    public class_1282 method_48827() { return FALL; }

    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282(new class_8110("player", Set.of()), attacker, attacker, null);
    }
}
