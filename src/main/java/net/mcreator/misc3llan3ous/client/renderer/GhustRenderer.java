/*
 * Draws the Ghust on the vanilla ghast model with a base texture, and adds a layer that draws a
 * second texture over the same model in frames where GhustDisplayConditionProcedure returns true.
 */
package net.mcreator.misc3llan3ous.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.misc3llan3ous.entity.GhustEntity;
import net.mcreator.misc3llan3ous.procedures.GhustDisplayConditionProcedure;
import net.minecraft.client.model.GhastModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class GhustRenderer extends MobRenderer<GhustEntity, GhastModel<GhustEntity>> {
	public GhustRenderer(EntityRendererProvider.Context context) {
		super(context, new GhastModel<>(context.bakeLayer(ModelLayers.GHAST)), 0.5f);
		// A second texture over the same model, drawn only while GhustDisplayConditionProcedure
		// holds, that is while the Ghust is shooting.
		this.addLayer(new RenderLayer<GhustEntity, GhastModel<GhustEntity>>(this) {
			// Parsed once when the layer is built, not every frame.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("misc3llan3ous:textures/entities/ghust_shooting.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, GhustEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				// Checked every frame, so the overlay appears and vanishes as soon as the
				// procedure's result changes. The cutout render type leaves the overlay's
				// transparent texels unpainted, and color -1 is opaque white, which leaves the
				// texture untinted.
				if (GhustDisplayConditionProcedure.execute(entity))
					renderColoredCutoutModel(this.getParentModel(), LAYER_TEXTURE, poseStack, bufferSource, light, entity, -1);
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(GhustEntity entity) {
		return ResourceLocation.parse("misc3llan3ous:textures/entities/ghust.png");
	}
}
