// Stand-in for Minecraft's MutableText, so the mod builds and runs here.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class class_5250 implements class_2561 {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
    private final String literal, key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private final Set<class_124> formattings = EnumSet.noneOf(class_124.class);

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    /** Host: the translation key, or null for a literal. */
    public String key() { return key; }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        // Colours pile up in this set; in the game a style holds a single colour, so a later
        // colour formatting replaces an earlier one.
        formattings.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        this.formattings.addAll(Arrays.asList(formattings));
        return this;
    }

    @Override
    public Set<class_124> formattings() { return formattings; }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(literal != null ? literal : format());
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    private String format() {
        String pattern = class_2561.translate(key);
        if (pattern == null) return key;
        Matcher m = ARG.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String arg;
            if (m.group(2).equals("%")) arg = "%";
            else {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                Object a = i < args.length ? args[i] : "";
                arg = a instanceof class_2561 t ? t.getString() : String.valueOf(a);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(arg));
        }
        m.appendTail(out);
        return out.toString();
    }

    @Override
    public String toString() { return getString(); }
}
