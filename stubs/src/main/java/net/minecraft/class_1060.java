// Stand-in for Minecraft's TextureManager: textures by id; an unknown id gets a plain texture.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();

    public void method_4616(class_2960 id, class_1044 texture) {
        textures.put(id, texture);
    }

    public class_1044 method_4619(class_2960 id) {
        return textures.computeIfAbsent(id, k -> new class_1044() {
            @Override
            public void method_4625(class_3300 manager) {
            }
        });
    }

    public void method_4615(class_2960 id) {
        class_1044 texture = textures.remove(id);
        if (texture != null) {
            texture.method_4528();
        }
    }
}
