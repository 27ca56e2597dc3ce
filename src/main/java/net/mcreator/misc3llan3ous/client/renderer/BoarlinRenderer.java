/*
 * Draws the Boarlin on the vanilla zombie humanoid model with a single texture.
 */
package net.mcreator.misc3llan3ous.client.renderer;

import net.mcreator.misc3llan3ous.entity.BoarlinEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BoarlinRenderer extends MobRenderer<BoarlinEntity, HumanoidModel<BoarlinEntity>> {
	public BoarlinRenderer(EntityRendererProvider.Context context) {
		// The zombie model layer is baked for the humanoid body; the shadow has a radius of 0.5f.
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(BoarlinEntity entity) {
		// No per-entity variation: every Boarlin uses this texture.
		return ResourceLocation.parse("misc3llan3ous:textures/entities/boarlin.png");
	}
}
