package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.procedures.RationsActiveTickConditionProcedure;
import net.mcreator.misc3llan3ous.procedures.RationsOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect that adds saturation to players at a period set by the amplifier.
 */
public class RationsMobEffect extends MobEffect {
	public RationsMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3368653);
	}

	/**
	 * The condition procedure takes the amplifier first, then the duration.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return RationsActiveTickConditionProcedure.execute(amplifier, duration);
	}

	/**
	 * Adds saturation on the ticks let through above.
	 */
	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		RationsOnEffectActiveTickProcedure.execute(entity, amplifier);
		return super.applyEffectTick(entity, amplifier);
	}
}
