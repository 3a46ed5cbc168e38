// Stand-in for the Fabric API's WorldRenderContext, so the mod builds and runs here.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4587;

public record WorldRenderContext(class_4587 matrixStack, float tickDelta) {
}
