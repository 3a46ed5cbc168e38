// Stand-in for Minecraft's DamageType (message id plus the damage type tags it is in), so the mod builds and runs here.
package net.minecraft;

import java.util.Set;

public record class_8110(String comp_1242, Set<String> tags) {
    public boolean isIn(class_6862<class_8110> tag) {
        return tags.contains(tag.comp_327().toString());
    }
}
