// Stand-in for the host (Minecraft 1.21.1): draws an entity (here: asks for its texture's buffer).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected float shadowRadius;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract ResourceLocation getTextureLocation(T entity);

	public void render(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int light) {
		// This requests the texture's buffer, while the game's base render draws no model, only
		// the name tag.
		buffers.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity)));
	}
}
