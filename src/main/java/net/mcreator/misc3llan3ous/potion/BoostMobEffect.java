package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.procedures.BoostActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect that scales the entity's velocity every tick.
 */
public class BoostMobEffect extends MobEffect {
	public BoostMobEffect() {
		super(MobEffectCategory.NEUTRAL, -154);
	}

	/**
	 * True for every duration and amplifier, so the scaling compounds each tick.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	/**
	 * The procedure reads the remaining Boost duration itself.
	 */
	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		BoostActiveTickProcedure.execute(entity, amplifier);
		return super.applyEffectTick(entity, amplifier);
	}
}
