// Stand-in for the host (Minecraft 1.21.1): a baked model part (no geometry is kept).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, int color) {
	}
}
