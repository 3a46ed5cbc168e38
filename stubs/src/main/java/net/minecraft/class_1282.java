// Stand-in for Minecraft's DamageSource, so the mod builds and runs here.
package net.minecraft;

public class class_1282 {
    private final class_8110 type;
    private final class_1297 source, attacker;
    private final class_243 position;

    public class_1282(class_8110 type, class_1297 source, class_1297 attacker, class_243 position) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
        this.position = position;
    }

    public boolean method_48789(class_6862<class_8110> tag) { return type.isIn(tag); }
    public class_1297 method_5529() { return attacker; }

    public class_243 method_5510() {
        return position != null ? position : source != null ? source.method_19538() : null;
    }

    @Override
    public String toString() {
        return "DamageSource(" + type.comp_1242() + ")";
    }
}
