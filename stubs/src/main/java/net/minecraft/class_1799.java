// Stand-in for Minecraft's ItemStack (item, count, damage, components), so the mod builds and runs here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count, damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public boolean method_31573(class_6862<class_1792> tag) { return class_7923.field_41178.method_47983(method_7909()).method_40220(tag); }
    public int method_7947() { return method_7960() ? 0 : count; }
    public int method_7914() { return method_7963() ? 1 : method_7909().method_7882(); }
    public int method_7919() { return damage; }
    public int method_7936() { return method_7909().method_7841(); }
    public boolean method_7963() { return method_7936() > 0; }
    public void method_7974(int damage) { this.damage = class_3532.method_15340(damage, 0, method_7936()); }
    public class_2561 method_7964() { return method_7909().method_7864(this); }

    public void method_7939(int count) {
        if (this != field_8037) this.count = count;
    }

    public void method_7933(int amount) { method_7939(count + amount); }
    public void method_7934(int amount) { method_7933(-amount); }

    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player && player.method_7337())) method_7934(amount);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9331<? super T> type, T value) {
        components.put(type, value);
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = method_7972();
        copy.method_7939(count);
        return copy;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.damage == b.damage && a.components.equals(b.components);
    }

    public class_1269 method_7981(class_1838 context) {
        return method_7909().method_7884(context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_2520 method_57358(class_7225.class_7874 lookup) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
        nbt.method_10569("count", method_7947());
        if (damage > 0) nbt.method_10569("damage", damage);
        if (!components.isEmpty()) {
            class_2487 c = new class_2487();
            components.forEach((type, value) -> c.method_10582(type.id(), (String) ((class_9331) type).encoder().apply(value)));
            nbt.method_10566("components", c);
        }
        return nbt;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Optional<class_1799> method_57360(class_7225.class_7874 lookup, class_2520 element) {
        if (!(element instanceof class_2487 nbt) || !nbt.method_10545("id")) return Optional.empty();
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id")));
        if (item == null || item == class_1802.field_8162) return Optional.empty();
        class_1799 stack = new class_1799(item, nbt.method_10550("count"));
        stack.damage = nbt.method_10550("damage");
        class_2487 c = nbt.method_10562("components");
        // Only this one component type is read back; any other component saved under components is
        // dropped, where the game restores every component.
        if (c.method_10545(class_9334.field_49651.id())) {
            class_9331 type = class_9334.field_49651;
            stack.components.put(type, type.decoder().apply(c.method_10558(type.id())));
        }
        return Optional.of(stack);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
