package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.procedures.ChorusFatigueOnEffectActiveTickProcedure;
import net.mcreator.misc3llan3ous.procedures.ChorusFatigueStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect. It steps down one level at a time from its own last tick, so it has no entry in
 * Misc3llan3ousModMobEffects.expireEffects.
 */
public class ChorusFatigueMobEffect extends MobEffect {
	public ChorusFatigueMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6723943);
	}

	/**
	 * Runs once when the effect is applied and shows the fatigue level to players.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		ChorusFatigueStartedappliedProcedure.execute(entity, amplifier);
	}

	/**
	 * True every tick, so the procedure sees the tick on which one tick remains.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	/**
	 * The procedure acts only when one tick remains.
	 */
	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		ChorusFatigueOnEffectActiveTickProcedure.execute(entity, amplifier);
		return super.applyEffectTick(entity, amplifier);
	}
}
