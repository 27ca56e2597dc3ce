// Stand-in for the host (Minecraft 1.21.1): a vanilla model, drawn from its root part.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class CodModel<T extends Entity> extends EntityModel<T> {
	private final ModelPart root;

	public CodModel(ModelPart root) {
		this.root = root;
	}

	/**
	 * This is empty here, while the game's cod model swings its tail in this call.
	 */
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	public void renderToBuffer(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, int color) {
		root.render(poseStack, consumer, light, overlay, color);
	}
}
