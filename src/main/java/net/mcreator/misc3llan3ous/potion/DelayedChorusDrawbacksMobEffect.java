package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.procedures.DelayedChorusDrawbacksOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect whose drawbacks land on its last tick.
 */
public class DelayedChorusDrawbacksMobEffect extends MobEffect {
	public DelayedChorusDrawbacksMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10079386);
	}

	/**
	 * True every tick, so the procedure sees the tick on which one tick remains.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	/**
	 * Hands off with the entity's own level; the procedure acts only when one tick remains.
	 */
	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		DelayedChorusDrawbacksOnEffectActiveTickProcedure.execute(entity.level(), entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
