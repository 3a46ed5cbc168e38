// Stand-in for Minecraft's ShaderProgram: a named program; chunk programs carry a chunk offset uniform.
package net.minecraft;

public class class_5944 {
    public final String name;
    public final class_278 field_29482;

    public class_5944(String name, boolean chunk) {
        this.name = name;
        this.field_29482 = chunk ? new class_278() : null;
    }

    @Override
    public String toString() {
        return name;
    }
}
