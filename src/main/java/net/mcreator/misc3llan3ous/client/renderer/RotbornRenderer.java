/*
 * Draws the Rotborn mob with a Modelrotborn model built from the part that the context returns for
 * Modelrotborn.LAYER_LOCATION. It uses a shadow radius of 0.5 and one fixed texture.
 */
package net.mcreator.misc3llan3ous.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.misc3llan3ous.client.model.Modelrotborn;
import net.mcreator.misc3llan3ous.entity.RotbornEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RotbornRenderer extends MobRenderer<RotbornEntity, Modelrotborn<RotbornEntity>> {
	public RotbornRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelrotborn<>(context.m_174023_(Modelrotborn.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(RotbornEntity entity, PoseStack poseStack, float f) {
		// Passes the same factor, 1.55, for all three axes of the pose stack before the model is
		// drawn.
		poseStack.m_85841_(1.55f, 1.55f, 1.55f);
	}

	@Override
	public ResourceLocation m_5478_(RotbornEntity entity) {
		// Every entity gets this one texture path, whatever its state.
		return new ResourceLocation("misc3llan3ous:textures/entities/rotwalker.png");
	}
}
