// Stand-in for Minecraft's ModelResourceLocation (Mojang name): a model id with its variant.
package net.minecraft.client.resources.model;

import net.minecraft.class_2960;

public record ModelResourceLocation(class_2960 id, String variant) {
    public static ModelResourceLocation standalone(class_2960 id) {
        return new ModelResourceLocation(id, "standalone");
    }

    @Override
    public String toString() {
        return id + "#" + variant;
    }
}
