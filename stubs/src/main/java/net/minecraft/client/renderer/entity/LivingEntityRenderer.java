// Stand-in for the host (Minecraft 1.21.1): draws a living entity: its shake, its scale, its model and its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();
	/** Stand-in: whether the last frame drawn shook the entity. */
	public boolean lastFrameShaking;

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public M getModel() {
		return model;
	}

	protected final boolean addLayer(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	protected void scale(T entity, PoseStack poseStack, float partialTicks) {
	}

	protected boolean isShaking(T entity) {
		return false;
	}

	@Override
	public void render(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int light) {
		poseStack.pushPose();
		lastFrameShaking = isShaking(entity);
		if (lastFrameShaking)
			poseStack.last().pose().rotateY((float) (Math.cos(entity.tickCount * 3.25) * Math.PI * 0.4 / 180.0));
		scale(entity, poseStack, partialTicks);
		// Limb swing, head yaw and pitch go in as 0 here, as does the overlay below, while the
		// game works them out from the entity's movement, look and hurt time.
		model.setupAnim(entity, 0, 0, entity.tickCount + partialTicks, 0, 0);
		model.renderToBuffer(poseStack, buffers.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity))), light, 0, -1);
		for (RenderLayer<T, M> layer : layers)
			layer.render(poseStack, buffers, light, entity, 0, 0, partialTicks, entity.tickCount + partialTicks, 0, 0);
	}
}
