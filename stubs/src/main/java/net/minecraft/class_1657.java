// Stand-in for Minecraft's PlayerEntity (host), so the mod builds and runs here.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public final String name;
    // Host: messages sent to this player, in order (overlay ones too).
    public final List<class_2561> messages = new ArrayList<>();

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public class_1796 method_7357() { return cooldowns; }
    public boolean method_7337() { return abilities.field_7477; }
    @Override
    public boolean method_7325() { return false; }
    public boolean method_21823() { return method_5715(); }
    public double method_55755() { return 3.0; }
    @Override
    public float method_5751() { return 1.62F; }
    public float method_7292() { return (float) method_45325(class_5134.field_23726); }

    /**
     * The overlay flag is ignored: every message is appended to messages, overlay or not.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.method_7391();
            case field_6171 -> inventory.field_7544.get(0);
            default -> inventory.field_7548.get(slot.ordinal() - 2);
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> inventory.field_7547.set(inventory.field_7545, stack);
            case field_6171 -> inventory.field_7544.set(0, stack);
            default -> inventory.field_7548.set(slot.ordinal() - 2, stack);
        }
    }

    public float method_7279() {
        return (float) (20.0 / method_45325(class_5134.field_23723));
    }

    public float method_7261(float baseTime) {
        return class_3532.method_15363((field_6273 + baseTime) / method_7279(), 0.0F, 1.0F);
    }

    public boolean method_7270(class_1799 stack) {
        return inventory.method_7394(stack);
    }

    /**
     * retainOwnership is ignored and the drop gets no throw velocity, unlike the game.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318() + method_5751() - 0.3, method_23321(), stack);
        item.pickupDelay = 40;
        method_37908().method_8649(item);
        return item;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
    }

    // Host: a melee hit, as the game scales it by the attack cooldown and crits.
    public void method_7324(class_1297 target) {
        if (!target.method_5863() || target.method_5698(this)) return;
        float damage = (float) method_45325(class_5134.field_23721);
        if (method_6047().method_7909() instanceof class_1831 tool) damage += tool.method_8022().method_8028();
        float progress = method_7261(0.5F);
        damage *= 0.2F + progress * progress * 0.8F;
        if (progress > 0.9F && field_6017 > 0.0F && !method_24828() && !method_5765()) damage *= 1.5F;
        field_6273 = 0;
        target.method_5643(method_48923().method_48802(this), damage);
    }

    // Host: right-click on an entity.
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        return entity.method_5688(this, hand);
    }

    // Host: a right-click with the item in the hand (not aimed at a block).
    public class_1269 interactItem(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || cooldowns.method_7904(stack.method_7909())) return class_1269.field_5811;
        class_1271<class_1799> r = stack.method_7909().method_7836(method_37908(), this, hand);
        class_1799 out = r.method_5466();
        if (out != stack || out.method_7960()) method_6122(hand, out.method_7960() ? class_1799.field_8037 : out);
        return r.method_5467();
    }
}
