/*
 * Training dummy whose combat state lives in four synced tracker entries: last damage, crit flag,
 * durability and a hit counter. On the server, method_5643 lowers durability, bumps HIT_ID and
 * drops parts and armor as the durability fraction falls past fixed thresholds. On the client,
 * each change of HIT_ID seen in method_5674 adds a popup, extends the combo and kicks the sway
 * spring, using the hit direction last stored by method_48922. clientTick then ages popups,
 * expires combos and integrates the sway each tick. method_5992 handles repair, armor swapping,
 * the repair notice and picking the dummy up, and durability is saved under "Durability".
 */
package net.valvivo.furniture.core.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1280;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1688;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_3619;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5151;
import net.minecraft.class_8103;
import net.valvivo.foundation.overlay.BlockNotice;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import net.valvivo.furniture.core.registry.TriggerRegistry;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Training dummy that wears armor, shows damage popups, sways when hit and
 * drops parts as its durability runs out.
 */
public class PellsEntity extends class_1308 {
    /**
     * Order used by dropArmor and by getWornSlot's fallback, which returns the first occupied slot
     * in this order.
     */
    private static final class_1304[] ARMOR_SLOTS = {
            class_1304.field_6169,
            class_1304.field_6174,
            class_1304.field_6172,
            class_1304.field_6166
    };

    /**
     * LAST_DAMAGE and IS_CRIT describe the latest hit and DURABILITY the remaining points. HIT_ID
     * is a counter whose every increment signals a new hit to method_5674, even when the amount
     * repeats.
     */
    private static final class_2940<Float> LAST_DAMAGE = class_2945.method_12791(PellsEntity.class, class_2943.field_13320);
    /**
     * Lets method_6070 pick only class_1688 entities from the overlapping box.
     */
    private static final Predicate<class_1297> RIDABLE_MINECARTS = entity -> entity instanceof class_1688;
    private static final class_2940<Boolean> IS_CRIT = class_2945.method_12791(PellsEntity.class, class_2943.field_13323);
    private static final class_2940<Float> DURABILITY = class_2945.method_12791(PellsEntity.class, class_2943.field_13320);
    private static final class_2940<Integer> HIT_ID = class_2945.method_12791(PellsEntity.class, class_2943.field_13327);

    public static final float REPAIR_HINT_THRESHOLD = 0.10F;
    /**
     * Fractions of maxDurability. Each part drops once, when a hit takes the fraction from above
     * the value to at or below it (see crossed).
     */
    public static final float LEFT_ARM_THRESHOLD = 0.75F;
    public static final float RIGHT_ARM_THRESHOLD = 0.50F;
    public static final float HEAD_THRESHOLD = 0.25F;
    /**
     * Both are in ticks counted by clientTick. A popup lives until its age exceeds 20, and a combo
     * resets once comboAge exceeds 50.
     */
    private static final int POPUP_LIFETIME = 20;
    private static final int COMBO_TIMEOUT = 50;

    /**
     * Client display state filled by method_5674 and aged by clientTick. The list holds at most
     * one entry, because each new hit clears it first.
     */
    public final List<DamagePopup> popups = new ArrayList<>();
    public float comboDamage;
    public int comboHits;
    public int comboAge;
    /**
     * swayX and swayZ are the current offsets of a damped spring, and the O fields keep the
     * previous tick's values. headLag follows swayX with a spring of its own.
     */
    public float swayX;
    public float swayZ;
    public float swayXO;
    public float swayZO;
    private float swayXVel;
    private float swayZVel;
    public float headLag;
    public float headLagO;
    private float headLagVel;
    private float hitDirX;
    /**
     * Unit hit direction in the dummy's own frame, written by method_48922 and read by
     * method_5674. It starts at (0, -1), so a hit with no stored direction adds strength to
     * swayXVel and leaves swayZVel alone.
     */
    private float hitDirZ = -1.0F;

    public PellsEntity(class_1299<? extends class_1308> entityType, class_1937 worldIn) {
        super(entityType, worldIn);
        // the dummy never walks
        method_6125(0.0F);
    }

    /**
     * Both attributes are 1.0. Hit points are tracked in DURABILITY instead, because method_5643
     * never passes damage to the superclass.
     */
    public static class_5132.@NotNull class_5133 createMobAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 1.0D)
                .method_26868(class_5134.field_23718, 1.0D);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(LAST_DAMAGE, 0.0F);
        builder.method_56912(IS_CRIT, false);
        // A new dummy starts at full durability.
        builder.method_56912(DURABILITY, maxDurability());
        builder.method_56912(HIT_ID, 0);
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10548("Durability", getDurability());
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // Tags without the key keep the default from method_5693. A stored value is clamped to [0,
        // maxDurability], so 150 with a maximum of 100 loads as 100.
        if (tag.method_10545("Durability")) {
            field_6011.method_12778(DURABILITY, class_3532.method_15363(tag.method_10583("Durability"), 0.0F, maxDurability()));
        }
    }

    @Override
    public void method_5674(@NotNull class_2940<?> key) {
        super.method_5674(key);
        // Runs only where method_8608 holds and HIT_ID is above 0, so the initial 0 from
        // method_5693 never shows a popup.
        if (HIT_ID.equals(key) && method_37908().method_8608() && field_6011.method_12789(HIT_ID) > 0) {
            float amount = getLastDamage();
            boolean crit = isCrit();
            popups.clear();
            popups.add(new DamagePopup(amount, crit, 0.0F, 0.0F));
            comboDamage += amount;
            comboHits++;
            comboAge = 0;
            // Strength is 0.06 plus 0.02 per damage point, capped at 0.5, then scaled by 1.3 on
            // crits. For example, 5 damage gives 0.16, or 0.208 as a crit, and 30 damage hits the
            // 0.5 cap.
            float strength = class_3532.method_15363(0.06F + amount * 0.02F, 0.06F, 0.5F) * (crit ? 1.3F : 1.0F);
            // The Z part of the hit direction drives swayX and the X part drives swayZ, so the
            // sway is perpendicular to the hit.
            swayXVel -= hitDirZ * strength;
            swayZVel += hitDirX * strength;
        }
    }

    public float getDurability() {
        return field_6011.method_12789(DURABILITY);
    }

    /**
     * Read from the platform layer on every call, so all fractions use the current value.
     */
    public static float maxDurability() {
        return PlatformHelper.getPellsMaxDurability();
    }

    /**
     * Drives the part thresholds and canWear. For example, 30 of 100 is 0.3: below the arm
     * thresholds but still above HEAD_THRESHOLD.
     */
    public float getDurabilityFraction() {
        return getDurability() / maxDurability();
    }

    public boolean isBroken() {
        return getDurability() <= 0.0F;
    }

    public boolean isCrit() {
        return field_6011.method_12789(IS_CRIT);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().method_8608()) {
            clientTick();
        }
        // When method_5757 holds, the PELLS item goes to method_5706 and the entity is removed.
        if (method_5757()) {
            method_5706(ObjectRegistry.PELLS.get());
            method_31472();
        }
    }

    private void clientTick() {
        // The pre-increment means a popup created at age 0 is removed on the 21st tick after it
        // appears.
        popups.removeIf(popup -> ++popup.age > POPUP_LIFETIME);
        // comboAge advances only while a combo is active. Every hit resets it to 0, so the combo
        // clears 51 ticks after the last hit.
        if (comboHits > 0 && ++comboAge > COMBO_TIMEOUT) {
            comboHits = 0;
            comboDamage = 0.0F;
        }
        // Saved before integrating, so the O fields always hold the prior tick's values.
        swayXO = swayX;
        swayZO = swayZ;
        headLagO = headLag;
        // Each tick the velocity gets a pull of 0.28 times the offset back toward 0, then keeps
        // 82% of it. For example, swayX 0 with swayXVel 0.16 gives swayXVel 0.1312 and then swayX
        // 0.1312.
        swayXVel = (swayXVel - swayX * 0.28F) * 0.82F;
        swayZVel = (swayZVel - swayZ * 0.28F) * 0.82F;
        swayX += swayXVel;
        swayZ += swayZVel;
        // headLag chases swayX with a pull of 0.35 and a retention of 0.7, so it trails behind
        // swayX.
        headLagVel = (headLagVel + (swayX - headLag) * 0.35F) * 0.7F;
        headLag += headLagVel;
    }

    @Override
    public void method_48922(@NotNull class_1282 source) {
        super.method_48922(source);
        class_243 from = source.method_5510();
        // Direction runs from the source position to the dummy. With no position, random values
        // from field_5974 are used instead.
        double dx = from == null ? field_5974.method_43059() : method_23317() - from.field_1352;
        double dz = from == null ? field_5974.method_43059() : method_23321() - from.field_1350;
        double length = Math.sqrt(dx * dx + dz * dz);
        // A source at the dummy's exact horizontal position gives no direction, so nothing is
        // stored and no particles spawn.
        if (length < 1.0E-4D) {
            return;
        }
        dx /= length;
        dz /= length;
        // hit direction in the dummy's own frame, used for the sway
        float yaw = method_36454() * 0.017453292F;
        float sin = class_3532.method_15374(yaw);
        float cos = class_3532.method_15362(yaw);
        float localZ = (float) (dx * sin - dz * cos);
        float localX = (float) (dx * cos + dz * sin);
        // This crit test only needs method_7261 above 0.9 and a positive field_6017. Unlike
        // method_5643, it does not check method_24828.
        boolean crit = source.method_5529() instanceof class_1657 player && player.method_7261(0.5F) > 0.9F && player.field_6017 > 0.0F;
        hitDirX = localX;
        hitDirZ = localZ;

        // Hay particles appear only while durability remains: 18 on a crit and 10 otherwise,
        // spread up to 0.1 around the hit point and thrown along the hit direction.
        if (!isBroken()) {
            class_2680 hay = class_2246.field_10359.method_9564();
            class_243 hit = getHitPosition(source);
            for (int i = 0; i < (crit ? 18 : 10); i++) {
                method_37908().method_8406(new class_2388(class_2398.field_11217, hay),
                        hit.field_1352 + (field_5974.method_43058() - 0.5D) * 0.2D,
                        hit.field_1351 + (field_5974.method_43058() - 0.5D) * 0.2D,
                        hit.field_1350 + (field_5974.method_43058() - 0.5D) * 0.2D,
                        dx * 0.15D, 0.1D, dz * 0.15D);
            }
            if (crit) {
                for (int i = 0; i < 6; i++) {
                    method_37908().method_8406(class_2398.field_11205,
                            hit.field_1352, hit.field_1351, hit.field_1350,
                            dx * 0.3D + field_5974.method_43059() * 0.1D, 0.2D, dz * 0.3D + field_5974.method_43059() * 0.1D);
                }
            }
        }
    }

    /**
     * Traces the attacking class_1657's view ray, extended one block past method_55755, against
     * the bounding box. A miss or a non-player source uses a point 1.2 above method_23318.
     */
    private class_243 getHitPosition(class_1282 source) {
        class_243 fallback = new class_243(method_23317(), method_23318() + 1.2D, method_23321());
        if (source.method_5529() instanceof class_1657 player) {
            class_243 eye = player.method_33571();
            class_243 end = eye.method_1019(player.method_5828(1.0F).method_1021(player.method_55755() + 1.0D));
            return method_5829().method_992(eye, end).orElse(fallback);
        }
        return fallback;
    }

    @Override
    public @NotNull class_1269 method_5992(class_1657 player, @NotNull class_1268 hand) {
        class_1937 level = player.method_37908();
        class_1799 held = player.method_5998(hand);
        // Repair: when method_5715 is false, the held item is field_17528 and the dummy is
        // damaged, the server refills durability and takes one item.
        if (!player.method_5715() && held.method_31574(class_1802.field_17528) && getDurability() < maxDurability()) {
            if (!level.method_8608()) {
                field_6011.method_12778(DURABILITY, maxDurability());
                held.method_57008(1, player);
                level.method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_14653, class_3419.field_15254, 0.8F, 0.8F + field_5974.method_43057() * 0.3F);
                spawnServerParticles(new class_2388(class_2398.field_11217, class_2246.field_10359.method_9564()), 12, 0.9D);
                spawnServerParticles(class_2398.field_11211, 5, 1.2D);
            }
            // Returned on both sides, with the client flag passed in.
            return class_1269.method_29236(level.method_8608());
        }

        if (!player.method_5715()) {
            // An empty hand targets the worn slot the player aims at, so a piece can be taken off.
            // A held item targets its own slot from method_32326.
            class_1304 aimed = held.method_7960() ? getWornSlot(player) : method_32326(held);
            // Only field_6178-type slots count. Putting a piece on needs canWear, while taking one
            // off with an empty hand has no durability check.
            if (aimed != null && aimed.method_5925() == class_1304.class_1305.field_6178 && (held.method_7960() || canWear(aimed))) {
                if (!level.method_8608()) {
                    // The sound comes from the incoming stack, or from the removed stack when the
                    // hand is empty. One copy of the held item is equipped, and one is taken from
                    // the hand unless field_7477 is set.
                    class_1799 worn = method_6118(aimed);
                    class_3414 sound = getEquipSound(held.method_7960() ? worn : held);
                    method_5673(aimed, held.method_46651(1));
                    method_25939(aimed);
                    if (!held.method_7960() && !player.method_31549().field_7477) {
                        held.method_7934(1);
                    }
                    // The removed piece goes into the hand if it is now empty, otherwise into the
                    // inventory. If the inventory refuses it, it is dropped with method_7328.
                    if (!worn.method_7960()) {
                        if (player.method_5998(hand).method_7960()) {
                            player.method_6122(hand, worn);
                        } else if (!player.method_31548().method_7394(worn)) {
                            player.method_7328(worn, false);
                        }
                    }
                    level.method_43128(null, method_23317(), method_23318(), method_23321(), sound, class_3419.field_15254, 1.0F, 1.0F);
                }
                return class_1269.method_29236(level.method_8608());
            }
        }

        // With method_5715 on a damaged dummy, only the needs_repair notice is sent. The dummy can
        // therefore be picked up only at full durability.
        if (player.method_5715() && getDurability() < maxDurability()) {
            if (player instanceof class_3222 serverPlayer) {
                BlockNotice.send(serverPlayer, method_24515(), class_2561.method_43471("hud.furniture.pells.needs_repair"));
                level.method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_15008, class_3419.field_15254, 0.6F, 1.2F);
            }
            return class_1269.method_29236(level.method_8608());
        }

        if (player.method_5715()) {
            // The client shows particles and reports success. The server drops the armor, spawns
            // the PELLS item unless method_7337 holds, and removes the dummy.
            if (level.method_8608()) {
                for (int i = 0; i < 14; i++) {
                    level.method_8406(new class_2388(class_2398.field_11217, class_2246.field_10359.method_9564()),
                            method_23317(), method_23318() + 0.7D, method_23321(), 0.0D, 0.02D, 0.0D);
                    level.method_8406(new class_2388(class_2398.field_11217, class_2246.field_10075.method_9564()),
                            method_23317(), method_23318() + 0.7D, method_23321(), 0.0D, 0.02D, 0.0D);
                }
                return class_1269.field_5812;
            }
            dropArmor();
            if (!player.method_7337()) {
                level.method_8649(new class_1542(level, method_23317(), method_23318() + 0.7D, method_23321(), ObjectRegistry.PELLS.get().method_7854()));
            }
            method_30076();
        }
        // Reached when no branch handled the interaction, for example an item whose slot is not
        // field_6178-type.
        return class_1269.field_5811;
    }

    /**
     * The hit height as a fraction of box height picks the slot: above 0.75 field_6169, above 0.45
     * field_6174, above 0.20 field_6172, otherwise field_6166. A miss counts as 0.5, and a hit 1.4
     * up a 2.0-tall box gives 0.7, so field_6174. If that slot is empty, the first occupied slot
     * in ARMOR_SLOTS is used, and null means nothing is worn.
     */
    private class_1304 getWornSlot(class_1657 player) {
        class_243 eye = player.method_33571();
        class_243 end = eye.method_1019(player.method_5828(1.0F).method_1021(player.method_55755() + 1.0D));
        double height = method_5829().method_992(eye, end)
                .map(hit -> (hit.field_1351 - method_23318()) / method_17682())
                .orElse(0.5D);
        class_1304 aimed = height > 0.75D ? class_1304.field_6169
                : height > 0.45D ? class_1304.field_6174
                : height > 0.20D ? class_1304.field_6172
                : class_1304.field_6166;
        if (!method_6118(aimed).method_7960()) {
            return aimed;
        }
        for (class_1304 slot : ARMOR_SLOTS) {
            if (!method_6118(slot).method_7960()) {
                return slot;
            }
        }
        return null;
    }

    /**
     * field_6169 gear fits only while the fraction stays above HEAD_THRESHOLD. Other slots need
     * any durability above 0, so a broken dummy accepts nothing.
     */
    private boolean canWear(class_1304 slot) {
        float fraction = getDurabilityFraction();
        return slot == class_1304.field_6169 ? fraction > HEAD_THRESHOLD : fraction > 0.0F;
    }

    private class_3414 getEquipSound(class_1799 stack) {
        class_5151 equipable = class_5151.method_48957(stack);
        // Falls back to field_14883 when method_48957 gives no class_5151.
        return equipable != null ? equipable.method_31570().comp_349() : class_3417.field_14883.comp_349();
    }

    private void dropArmor() {
        for (class_1304 slot : ARMOR_SLOTS) {
            dropArmor(slot);
        }
    }

    private void dropArmor(class_1304 slot) {
        class_1799 stack = method_6118(slot);
        if (!stack.method_7960()) {
            method_5699(stack, 1.0F);
            // The slot is cleared after dropping, so a second call finds it empty.
            method_5673(slot, class_1799.field_8037);
        }
    }

    @Override
    public void method_5768() {
        method_6074(method_37908().method_48963().method_51847(), Float.MAX_VALUE);
    }

    @Override
    public boolean method_5643(@NotNull class_1282 source, float amount) {
        // The client returns false here. It learns about hits only through the synced values.
        if (method_37908().method_8608()) {
            return false;
        }
        // The method_48829 source and any source tagged field_42242 leave durability untouched.
        if (source == method_48923().method_48829()) {
            method_5650(class_1297.class_5529.field_26998);
            return false;
        }
        if (source.method_48789(class_8103.field_42242)) {
            method_5768();
            return false;
        }
        // A broken dummy only plays a sound, so the drops and triggers below never repeat.
        if (isBroken()) {
            method_37908().method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_14808, class_3419.field_15254, 0.6F, 0.8F);
            return false;
        }

        boolean isCrit = source.method_5529() instanceof class_1657 player
                && player.method_7261(0.5F) > 0.9F
                && player.field_6017 > 0.0F
                && !player.method_24828();
        // Unless the source is tagged field_42241, the amount is reduced by method_5496 using
        // method_6096 and the field_23725 attribute.
        if (!source.method_48789(class_8103.field_42241)) {
            amount = class_1280.method_5496(this, amount, source, method_6096(), (float) method_45325(class_5134.field_23725));
        }

        field_6011.method_12778(LAST_DAMAGE, amount);
        field_6011.method_12778(IS_CRIT, isCrit);
        // Incrementing HIT_ID makes two equal hits in a row still count as a change on the client.
        field_6011.method_12778(HIT_ID, field_6011.method_12789(HIT_ID) + 1);

        // Before and after fractions let each threshold fire once. With a maximum of 100, going
        // from 80 to 45 crosses 0.75 and 0.50, so both arms drop in one hit.
        float before = getDurabilityFraction();
        field_6011.method_12778(DURABILITY, Math.max(0.0F, getDurability() - amount));
        float after = getDurabilityFraction();

        dropParts(before, after);

        // PELLS_WOOL fires when method_6047 carries the field_15544 tag. PELLS_BROKEN fires only
        // on the hit that takes durability from above 0 to 0.
        if (source.method_5529() instanceof class_3222 serverPlayer) {
            if (serverPlayer.method_6047().method_31573(class_3489.field_15544)) {
                TriggerRegistry.PELLS_WOOL.get().trigger(serverPlayer);
            }
            if (before > 0.0F && after <= 0.0F) {
                TriggerRegistry.PELLS_BROKEN.get().trigger(serverPlayer);
            }
        }

        // Returns true without calling the superclass, so health is never lowered here.
        method_5785();
        method_37908().method_48760(this, source);
        return true;
    }

    /**
     * A full repair puts the fraction back above every threshold, so parts can drop again.
     * Reaching 0 also drops all armor, plays a sound and spawns 40 particles.
     */
    private void dropParts(float before, float after) {
        if (crossed(before, after, LEFT_ARM_THRESHOLD)) {
            dropPart(1.2D, -0.4D, new class_1799(class_1802.field_8861));
        }
        if (crossed(before, after, RIGHT_ARM_THRESHOLD)) {
            dropPart(1.2D, 0.4D, new class_1799(class_1802.field_8861));
        }
        if (crossed(before, after, HEAD_THRESHOLD)) {
            // Losing the head also drops the field_6169 piece, matching canWear's refusal at or
            // below HEAD_THRESHOLD.
            dropPart(1.6D, 0.0D, new class_1799(class_1802.field_8861, 2));
            dropArmor(class_1304.field_6169);
        }
        if (crossed(before, after, 0.0F)) {
            dropPart(1.0D, 0.0D, new class_1799(class_1802.field_8861, 2));
            dropArmor();
            method_37908().method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_15118, class_3419.field_15254, 1.0F, 0.9F);
            spawnServerParticles(new class_2388(class_2398.field_11217, class_2246.field_10359.method_9564()), 40, 1.0D);
        }
    }

    /**
     * The test is strict above and inclusive below: 0.76 to 0.75 crosses 0.75, but 0.75 to 0.70
     * does not.
     */
    private static boolean crossed(float before, float after, float threshold) {
        return before > threshold && after <= threshold;
    }

    private void dropPart(double height, double side, class_1799... stacks) {
        float yaw = method_36454() * 0.017453292F;
        // The side offset is rotated by yaw, so -0.4 and 0.4 put the two arms on opposite sides.
        // Each item flies outward at a quarter of its offset, plus small random spread.
        double ox = class_3532.method_15362(yaw) * side;
        double oz = class_3532.method_15374(yaw) * side;
        for (class_1799 stack : stacks) {
            class_1542 item = new class_1542(method_37908(), method_23317() + ox, method_23318() + height, method_23321() + oz, stack);
            item.method_18800(ox * 0.25D + field_5974.method_43059() * 0.05D, 0.2D + field_5974.method_43058() * 0.1D, oz * 0.25D + field_5974.method_43059() * 0.05D);
            item.method_6988();
            method_37908().method_8649(item);
        }
        method_37908().method_43128(null, method_23317(), method_23318() + height, method_23321(), class_3417.field_15037, class_3419.field_15254, 0.9F, 0.8F + field_5974.method_43057() * 0.3F);
        spawnServerParticles(new class_2388(class_2398.field_11217, class_2246.field_10359.method_9564()), 20, height);
    }

    private void spawnServerParticles(class_2394 particle, int count, double height) {
        // Spawns only on a class_3218, with 0.25 spread on each axis and 0.05 speed.
        if (method_37908() instanceof class_3218 serverLevel) {
            serverLevel.method_14199(particle, method_23317(), method_23318() + height, method_23321(), count, 0.25D, 0.25D, 0.25D, 0.05D);
        }
    }

    @Override
    protected class_3414 method_6011(@NotNull class_1282 ds) {
        // A broken dummy gets null here, so no hurt sound comes from this method.
        return isBroken() ? null : class_3417.field_14720;
    }

    public float getLastDamage() {
        return field_6011.method_12789(LAST_DAMAGE);
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    protected void method_6087(@NotNull class_1297 entityIn) {
    }

    @Override
    protected void method_6070() {
        // Only class_1688 entities whose squared distance is at most 0.2 get method_5697.
        // method_6087 has an empty body.
        List<class_1297> list = method_37908().method_8333(this, method_5829(), RIDABLE_MINECARTS);
        for (class_1297 entity : list) {
            if (method_5858(entity) <= 0.2D) {
                entity.method_5697(this);
            }
        }
    }

    @Override
    public boolean method_5640(double distance) {
        // The box's average side times 4, set to 4 when NaN or 0, then times 64 and compared
        // squared. A 0.5 side gives 2 × 64 = 128, so distances below 16384 pass.
        double reach = method_5829().method_995() * 4.0D;
        if (Double.isNaN(reach) || reach == 0.0D) {
            reach = 4.0D;
        }
        reach *= 64.0D;
        return distance < reach * reach;
    }

    @Override
    public boolean method_5696() {
        return true;
    }

    @Override
    public boolean method_5863() {
        return true;
    }

    @Override
    public boolean method_6086() {
        return false;
    }

    @Override
    public boolean method_6102() {
        return false;
    }

    @Override
    public boolean method_33190() {
        return false;
    }

    @Override
    public boolean method_36608() {
        return false;
    }

    @Override
    protected float method_6031(float yRot, float animStep) {
        // Copies field_5982 into field_6220 and the current yaw into field_6283, then returns 0.0.
        field_6220 = field_5982;
        field_6283 = method_36454();
        return 0.0F;
    }

    @Override
    public @NotNull class_3619 method_5657() {
        return class_3619.field_15975;
    }

    @Override
    public boolean method_5698(@NotNull class_1297 entityIn) {
        // Accepts only a class_1657, and only when method_8505 returns false for it at
        // method_24515.
        return entityIn instanceof class_1657 && !method_37908().method_8505((class_1657) entityIn, method_24515());
    }

    @Override
    public @NotNull class_243 method_31166(float partialTicks) {
        return super.method_31166(partialTicks);
    }

    @Override
    public void method_6007() {
        super.method_6007();
    }

    /**
     * The empty body leaves the dummy's motion unchanged when method_6005 is called.
     */
    @Override
    public void method_6005(double strength, double x, double z) {
    }

    @Override
    public boolean method_5675() {
        return false;
    }

    @Override
    protected boolean method_6062() {
        return true;
    }

    @Override
    public boolean method_5747(float fallDistance, float multiplier, class_1282 damageSource) {
        // Returns false, and the empty method_5623 adds nothing for falling.
        return false;
    }

    @Override
    protected void method_5623(double y, boolean onGround, class_2680 state, class_2338 pos) {
    }

    /**
     * amount and crit are fixed at the hit, method_5674 creates the offsets as 0, and clientTick
     * advances age.
     */
    public static class DamagePopup {
        public final float amount;
        public final boolean crit;
        public final float offsetX;
        public final float offsetZ;
        public int age;

        public DamagePopup(float amount, boolean crit, float offsetX, float offsetZ) {
            this.amount = amount;
            this.crit = crit;
            this.offsetX = offsetX;
            this.offsetZ = offsetZ;
        }

        public float progress(float partialTicks) {
            // Age plus the partial tick over POPUP_LIFETIME, clamped to 0..1. Age 10 with 0.5
            // partial gives 0.525.
            return class_3532.method_15363((age + partialTicks) / POPUP_LIFETIME, 0.0F, 1.0F);
        }
    }

    @Override
    public boolean method_5974(double distanceToClosestPlayer) {
        // Returns false at every distance.
        return false;
    }
}
