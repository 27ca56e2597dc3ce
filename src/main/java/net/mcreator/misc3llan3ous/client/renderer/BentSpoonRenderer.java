/*
 * Draws the Bent Spoon with the vanilla zombie humanoid model and one fixed texture.
 */
package net.mcreator.misc3llan3ous.client.renderer;

import net.mcreator.misc3llan3ous.entity.BentSpoonEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BentSpoonRenderer extends MobRenderer<BentSpoonEntity, HumanoidModel<BentSpoonEntity>> {
	public BentSpoonRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the vanilla zombie layer; 0.5f is the shadow radius.
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(BentSpoonEntity entity) {
		// The same texture for every Bent Spoon, whatever its state.
		return ResourceLocation.parse("misc3llan3ous:textures/entities/bent_spoon.png");
	}
}
