package net.mcreator.misc3llan3ous.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.misc3llan3ous.entity.AlgoboEntity;
import net.mcreator.misc3llan3ous.procedures.AlgoboModelScaleProcedure;
import net.minecraft.client.model.CodModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the Algobo with the vanilla fish model, which it shares with the other kelpfish.
 */
public class AlgoboRenderer extends MobRenderer<AlgoboEntity, CodModel<AlgoboEntity>> {
	public AlgoboRenderer(EntityRendererProvider.Context context) {
		super(context, new CodModel<>(context.bakeLayer(ModelLayers.COD)), 0.5f);
	}

	/**
	 * The size comes from AlgoboModelScaleProcedure each frame, the same factor on all three axes.
	 */
	@Override
	protected void scale(AlgoboEntity entity, PoseStack poseStack, float f) {
		float scale = (float) AlgoboModelScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
	}

	@Override
	public ResourceLocation getTextureLocation(AlgoboEntity entity) {
		return ResourceLocation.parse("misc3llan3ous:textures/entities/algobo.png");
	}
}
