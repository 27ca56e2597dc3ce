/*
 * Draws the Zombified Boarlin on the vanilla zombie humanoid model with one texture, and lets a
 * procedure decide each frame whether the model shakes.
 */
package net.mcreator.misc3llan3ous.client.renderer;

import net.mcreator.misc3llan3ous.entity.ZombifiedBoarlinEntity;
import net.mcreator.misc3llan3ous.procedures.ZombifiedBoarlinIsEntityModelShakingProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombifiedBoarlinRenderer extends MobRenderer<ZombifiedBoarlinEntity, HumanoidModel<ZombifiedBoarlinEntity>> {
	public ZombifiedBoarlinRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius.
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
	}

	/**
	 * Shakes while ZombifiedBoarlinIsEntityModelShakingProcedure says so, that is while its cure
	 * timer runs.
	 */
	@Override
	protected boolean isShaking(ZombifiedBoarlinEntity entity) {
		// While this returns true, the living-entity renderer adds a jittering body rotation to
		// the model, the same effect vanilla shows for freezing or converting mobs.
		return ZombifiedBoarlinIsEntityModelShakingProcedure.execute(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(ZombifiedBoarlinEntity entity) {
		return ResourceLocation.parse("misc3llan3ous:textures/entities/zombified_boarlin.png");
	}
}
