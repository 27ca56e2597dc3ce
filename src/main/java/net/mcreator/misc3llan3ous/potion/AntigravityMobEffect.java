package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.procedures.AntigravityOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect with only the tick hook. AntigravityAppliedProcedure is not called on start,
 * since no expiry branch would clear the no-gravity flag it sets.
 */
public class AntigravityMobEffect extends MobEffect {
	public AntigravityMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6684673);
	}

	/**
	 * The push acts every tick, so this is true for every duration and amplifier.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	/**
	 * Pushes the entity up or down by the amplifier each tick.
	 */
	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		AntigravityOnEffectActiveTickProcedure.execute(entity, amplifier);
		return super.applyEffectTick(entity, amplifier);
	}
}
