package net.mcreator.misc3llan3ous.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.misc3llan3ous.entity.KhaluEntity;
import net.mcreator.misc3llan3ous.procedures.KhaluModelScaleProcedure;
import net.minecraft.client.model.CodModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the Khalu with the vanilla fish model, which it shares with the other kelpfish.
 */
public class KhaluRenderer extends MobRenderer<KhaluEntity, CodModel<KhaluEntity>> {
	public KhaluRenderer(EntityRendererProvider.Context context) {
		super(context, new CodModel<>(context.bakeLayer(ModelLayers.COD)), 0.5f);
	}

	/**
	 * The size comes from KhaluModelScaleProcedure each frame, the same factor on all three axes.
	 */
	@Override
	protected void scale(KhaluEntity entity, PoseStack poseStack, float f) {
		float scale = (float) KhaluModelScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
	}

	@Override
	public ResourceLocation getTextureLocation(KhaluEntity entity) {
		return ResourceLocation.parse("misc3llan3ous:textures/entities/khalu.png");
	}
}
