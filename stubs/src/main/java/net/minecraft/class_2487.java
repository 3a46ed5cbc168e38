// Stand-in for Minecraft's NbtCompound (a real map of named values), so the mod builds and runs here.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    /** A number, string or UUID held in a compound or list. */
    public record Value(byte type, Object value) implements class_2520 {
        public byte method_10711() { return type; }
        public Value method_10707() { return this; }
        @Override public String toString() { return type == 8 ? "\"" + value + "\"" : String.valueOf(value); }
    }

    @Override
    public byte method_10711() { return 10; }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }

    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); }
    public boolean method_10545(String key) { return entries.containsKey(key); }

    public byte method_10540(String key) {
        class_2520 e = entries.get(key);
        return e == null ? 0 : e.method_10711();
    }

    public boolean method_10573(String key, int type) {
        byte t = method_10540(key);
        return t == type || type == 99 && t >= 1 && t <= 6;
    }

    private void put(String key, int type, Object value) { entries.put(key, new Value((byte) type, value)); }

    private Number number(String key) { return entries.get(key) instanceof Value v && v.value() instanceof Number n ? n : 0; }

    public void method_10567(String key, byte v) { put(key, 1, v); }
    public void method_10569(String key, int v) { put(key, 3, v); }
    public void method_10548(String key, float v) { put(key, 5, v); }
    public void method_10556(String key, boolean v) { put(key, 1, (byte) (v ? 1 : 0)); }
    public void method_10582(String key, String v) { put(key, 8, v); }
    public void method_25927(String key, UUID v) { put(key, 11, v); }

    public byte method_10571(String key) { return number(key).byteValue(); }
    public int method_10550(String key) { return number(key).intValue(); }
    public float method_10583(String key) { return number(key).floatValue(); }
    public boolean method_10577(String key) { return method_10571(key) != 0; }

    public String method_10558(String key) { return entries.get(key) instanceof Value v && v.type() == 8 ? (String) v.value() : ""; }

    /**
     * A missing or non-UUID entry gives null here, where the game's getUuid throws.
     */
    public UUID method_25926(String key) { return entries.get(key) instanceof Value v && v.value() instanceof UUID u ? u : null; }

    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }

    public class_2499 method_10554(String key, int type) {
        return entries.get(key) instanceof class_2499 l && (l.isEmpty() || l.method_10601() == type) ? l : new class_2499();
    }

    @Override
    public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }

    @Override
    public int hashCode() { return entries.hashCode(); }

    @Override
    public String toString() { return entries.toString(); }
}
