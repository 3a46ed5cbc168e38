// Stand-in for Minecraft's Entity (host), so the mod builds and runs here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 implements class_5568, class_9221 {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final class_1299<?> type;
    private class_1937 world;
    private final int id = IDS.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    public double field_6014, field_6036, field_5969, field_6038, field_5971, field_5989;
    private double x, y, z;
    private float yaw, pitch;
    public float field_5982, field_6004, field_6017;
    private class_243 velocity = class_243.field_1353;
    public boolean velocityModified, invisible;
    private boolean onGround, sneaking;
    private class_5529 removalReason;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    public int field_6012;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        field_6011 = builder.method_56914();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    @Override
    public void method_5674(class_2940<?> data) {
    }

    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public class_8109 method_48923() { return world.method_48963(); }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public float method_36454() { return yaw; }
    public float method_5705(float delta) { return delta == 1.0F ? yaw : class_3532.method_16439(delta, field_5982, yaw); }
    public float method_5695(float delta) { return delta == 1.0F ? pitch : class_3532.method_16439(delta, field_6004, pitch); }
    public float method_17681() { return type.width; }
    public float method_17682() { return type.height; }
    public float method_5751() { return method_17682() * 0.85F; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        field_6014 = field_6038 = x;
        field_6036 = field_5971 = y;
        field_5969 = field_5989 = z;
        this.yaw = field_5982 = yaw;
        this.pitch = field_6004 = pitch;
    }

    @Override
    public class_238 method_5829() {
        double w = method_17681() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public class_243 method_33571() { return new class_243(x, y + method_5751(), z); }

    public class_243 method_31166(float delta) {
        return new class_243(class_3532.method_16436(delta, field_6014, x), class_3532.method_16436(delta, field_6036, y) + method_5751(),
                class_3532.method_16436(delta, field_5969, z));
    }

    public class_243 method_5828(float delta) {
        float pitchRad = method_5695(delta) * 0.017453292F, yawRad = -method_5705(delta) * 0.017453292F;
        float c = class_3532.method_15362(pitchRad);
        return new class_243(class_3532.method_15374(yawRad) * c, -class_3532.method_15374(pitchRad), class_3532.method_15362(yawRad) * c);
    }

    public class_2350 method_5735() { return class_2350.method_10150(yaw); }

    public double method_5858(class_1297 other) { return method_19538().method_1025(other.method_19538()); }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { velocity = v; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); }
    public void method_5785() { velocityModified = true; }
    public boolean method_24828() { return onGround; }

    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_18276() { return sneaking; }
    public boolean method_5767() { return invisible; }
    public boolean method_7325() { return false; }

    /**
     * This tick only copies position and rotation into the previous-tick fields, counts age and
     * dismounts from a removed vehicle, whereas Minecraft's base tick also handles fire, water,
     * lava, portals and more.
     */
    public void method_5773() {
        field_6014 = field_6038 = x;
        field_6036 = field_5971 = y;
        field_5969 = field_5989 = z;
        field_5982 = yaw;
        field_6004 = pitch;
        field_6012++;
        if (vehicle != null && vehicle.method_31481()) method_5848();
    }

    // Host movement: moves by the velocity and reports the fall to method_5623.
    protected void move() {
        // Unlike Minecraft's move, which resolves block collisions and sets onGround from them,
        // this stub passes straight through blocks and onGround is never assigned anywhere here.
        if (velocity.method_1027() < 1.0E-8) return;
        method_5814(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
        class_2338 below = class_2338.method_49637(x, y - 0.2, z);
        method_5623(velocity.field_1351, onGround, world.method_8320(below), below);
    }

    /**
     * On landing this stub calls method_5747 directly with multiplier 1, whereas Minecraft hands
     * the landing to the block below, which can change or cancel the fall damage.
     */
    protected void method_5623(double dy, boolean onGround, class_2680 state, class_2338 pos) {
        if (onGround) {
            if (field_6017 > 0.0F) method_5747(field_6017, 1.0F, method_48923().method_48827());
            field_6017 = 0.0F;
        } else if (dy < 0.0) {
            field_6017 -= (float) dy;
        }
    }

    public boolean method_5747(float fallDistance, float multiplier, class_1282 source) {
        return false;
    }

    public boolean method_5757() {
        class_2338 eye = class_2338.method_49637(x, y + method_5751(), z);
        return world.method_8320(eye).method_26216(world, eye);
    }

    public boolean method_5643(class_1282 source, float amount) { return false; }
    public void method_48922(class_1282 source) { }
    public boolean method_5698(class_1297 attacker) { return false; }
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public boolean method_5863() { return !method_31481(); }
    public boolean method_5810() { return false; }
    public boolean method_5675() { return true; }
    public boolean method_5696() { return false; }
    public class_3619 method_5657() { return class_3619.field_15974; }

    public void method_5697(class_1297 other) {
        // Only a direct rider or vehicle is skipped here, whereas Minecraft skips any two entities
        // linked through a chain of vehicles.
        if (other.vehicle == this || vehicle == other) return;
        double dx = other.x - x, dz = other.z - z, d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d < 0.01) return;
        d = Math.sqrt(d);
        double s = Math.min(1.0, 1.0 / d) * 0.05 / d;
        dx *= s;
        dz *= s;
        if (!hasPassengersOrNotPushable(this)) method_5762(-dx, 0, -dz);
        if (!hasPassengersOrNotPushable(other)) other.method_5762(dx, 0, dz);
    }

    private static boolean hasPassengersOrNotPushable(class_1297 e) {
        return e.method_5782() || !e.method_5810();
    }

    public boolean method_5640(double distance) {
        double d = method_5829().method_995();
        if (Double.isNaN(d)) d = 1.0;
        // Minecraft also scales d by the render distance setting, which this stub leaves out, so a
        // box with average side 1 renders within 64 blocks.
        d *= 64.0;
        return distance < d * d;
    }

    public boolean method_5805() { return !method_31481(); }
    public boolean method_31481() { return removalReason != null; }

    public void method_5650(class_5529 reason) {
        if (removalReason != null) return;
        removalReason = reason;
        for (class_1297 p : new ArrayList<>(passengers)) p.method_5848();
        method_5848();
    }

    public void method_31472() { method_5650(class_5529.field_26999); }
    public void method_30076() { method_5650(class_5529.field_27002); }
    public void method_5768() { method_5650(class_5529.field_26998); }

    public class_1542 method_5699(class_1799 stack, float yOffset) {
        if (stack.method_7960() || world.method_8608()) return null;
        class_1542 item = new class_1542(world, x, y + yOffset, z, stack);
        item.method_6988();
        world.method_8649(item);
        return item;
    }

    public class_1542 method_5706(class_1935 item) { return method_5699(new class_1799(item), 0.0F); }

    // Riding
    public boolean method_5804(class_1297 vehicle) {
        // Unlike Minecraft, which dismounts first, this stub refuses when the entity already rides
        // something, and it puts the rider at the vehicle's own position rather than at a seat
        // offset.
        if (vehicle == this || this.vehicle != null) return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        method_5814(vehicle.x, vehicle.y, vehicle.z);
        return true;
    }

    public void method_5848() {
        class_1297 v = vehicle;
        if (v == null) return;
        vehicle = null;
        v.passengers.remove(this);
        if (this instanceof class_1309 living) {
            class_243 pos = v.method_24829(living);
            method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
        }
    }

    public class_243 method_24829(class_1309 passenger) {
        return new class_243(x, method_5829().field_1325, z);
    }

    public boolean method_5782() { return !passengers.isEmpty(); }
    public boolean method_5765() { return vehicle != null; }

    public class_2596<class_2602> method_18002(class_3231 entry) {
        return new class_2604(this, entry);
    }

    public enum class_5529 {
        field_26998, field_26999, field_27000, field_27001, field_27002
    }
}
