// Stand-in for Minecraft's DamageUtil (armour reduction), so the mod builds and runs here.
package net.minecraft;

public class class_1280 {
    public static float method_5496(class_1309 entity, float damage, class_1282 source, float armor, float toughness) {
        float perPoint = 2.0F + toughness / 4.0F;
        float effective = class_3532.method_15363(armor - damage / perPoint, armor * 0.2F, 20.0F);
        return damage * (1.0F - effective / 25.0F);
    }
}
