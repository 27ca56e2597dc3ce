package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.procedures.GravityToggleEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect. Gravity is switched off when it starts; GravityToggleEffectExpiresProcedure
 * switches it back on when it is removed.
 */
public class GravityToggleMobEffect extends MobEffect {
	public GravityToggleMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10066177);
	}

	/**
	 * Runs once when the effect is applied, not every tick.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		GravityToggleEffectStartedappliedProcedure.execute(entity);
	}
}
