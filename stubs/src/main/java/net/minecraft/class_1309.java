// Stand-in for Minecraft's LivingEntity (host), so the mod builds and runs here.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private static final class_3414 GENERIC_HURT = class_3414.method_47908(class_2960.method_60656("entity.generic.hurt"));
    private final class_5132 attributes;
    protected final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final class_4095<?> brain = new class_4095<>();
    private float health;
    private float movementSpeed;
    public float field_6220, field_6283;
    public int field_6213, field_6273 = 100;
    private boolean dead;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes = class_5132.forType(type);
        health = (float) method_45325(class_5134.field_23716);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", health);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
    }

    /**
     * This stub uses only the base value plus armour and toughness from a class_1738 in any slot,
     * hands included, whereas Minecraft applies every modifier from armour slots and effects.
     */
    public double method_45325(class_6880<class_1320> attribute) {
        double value = attributes.getBaseValue(attribute);
        for (class_1799 stack : equipment.values()) {
            if (stack.method_7909() instanceof class_1738 armor) {
                if (attribute == class_5134.field_23724) value += armor.method_7687();
                if (attribute == class_5134.field_23725) value += armor.method_26353();
            }
        }
        return value;
    }

    public int method_6096() { return class_3532.method_15357(method_45325(class_5134.field_23724)); }
    public void method_6125(float speed) { movementSpeed = speed; }
    public class_4095<?> method_18868() { return brain; }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0.0F; }
    public boolean method_29504() { return health <= 0.0F; }
    public boolean method_6109() { return false; }
    public boolean method_6113() { return false; }
    public boolean method_6102() { return true; }
    public boolean method_6086() { return true; }
    public boolean method_33190() { return true; }
    public boolean method_36608() { return !method_7325() && method_5805(); }
    protected boolean method_6062() { return method_29504(); }
    @Override
    public boolean method_5810() { return method_5805() && !method_7325(); }
    @Override
    public boolean method_5863() { return !method_31481(); }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(slotOf(hand)); }
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(slotOf(hand), stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }

    protected static class_1304 slotOf(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public class_1304 method_32326(class_1799 stack) {
        class_5151 equipment = class_5151.method_48957(stack);
        return equipment != null ? equipment.method_7685() : class_1304.field_6173;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        field_6220 = field_6283;
        field_6273++;
        method_6007();
        method_6031(method_36454(), 0.0F);
        // This stub drops items only here, 20 ticks after health reaches zero, whereas Minecraft
        // drops loot and equipment at the moment of death.
        if (method_29504() && !method_31481() && ++field_6213 >= 20) {
            dropOnDeath();
            method_5650(class_5529.field_26998);
        }
    }

    // Host: what a dying entity drops.
    protected void dropOnDeath() {
    }

    public void method_6007() {
        // Velocity is only scaled by 0.91 each tick here, with no gravity or block slipperiness as
        // in Minecraft's travel.
        if (method_6062()) {
            method_18800(0, 0, 0);
        } else {
            move();
            method_18799(method_18798().method_1021(0.91));
        }
        method_6070();
    }

    protected float method_6031(float bodyRotation, float step) {
        field_6283 += class_3532.method_15393(bodyRotation - field_6283) * 0.3F;
        return step;
    }

    protected void method_6070() {
        for (class_1297 other : method_37908().method_8333(this, method_5829(), class_1297::method_5810)) {
            method_6087(other);
        }
    }

    protected void method_6087(class_1297 other) {
        other.method_5697(this);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // This stub has no invulnerability window, so every hit lands, unlike Minecraft's ten-tick
        // hurt cooldown.
        if (method_37908().method_8608() || method_29504() || !method_33190()) return false;
        method_6074(source, amount);
        class_1297 attacker = source.method_5529();
        if (attacker != null) method_6005(0.4, attacker.method_23317() - method_23317(), attacker.method_23321() - method_23321());
        method_37908().method_48760(this, source);
        return true;
    }

    protected void method_6074(class_1282 source, float amount) {
        // Only armour reduces the amount here, while Minecraft also applies resistance, protection
        // enchantments and absorption.
        if (!source.method_48789(class_8103.field_42241)) {
            amount = class_1280.method_5496(this, amount, source, method_6096(), (float) method_45325(class_5134.field_23725));
        }
        health = Math.max(0.0F, health - amount);
    }

    @Override
    public void method_48922(class_1282 source) {
        class_3414 sound = method_6011(source);
        if (sound != null) {
            method_37908().method_43128(null, method_23317(), method_23318(), method_23321(), sound, class_3419.field_15254, 1.0F, 1.0F);
        }
    }

    protected class_3414 method_6011(class_1282 source) {
        return GENERIC_HURT;
    }

    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - method_45325(class_5134.field_23718);
        if (strength <= 0.0) return;
        double len = Math.sqrt(x * x + z * z);
        if (len < 1.0E-4) return;
        class_243 v = method_18798();
        method_18800(v.field_1352 / 2 - x / len * strength, method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351,
                v.field_1350 / 2 - z / len * strength);
        method_5785();
    }

    @Override
    public boolean method_5747(float fallDistance, float multiplier, class_1282 source) {
        int damage = class_3532.method_15386((fallDistance - 3.0F) * multiplier);
        return damage > 0 && method_5643(source, damage);
    }

    @Override
    public void method_5768() {
        method_5643(method_48923().method_51847(), Float.MAX_VALUE);
    }
}
