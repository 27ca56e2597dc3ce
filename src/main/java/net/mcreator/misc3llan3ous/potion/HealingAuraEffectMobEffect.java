package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.procedures.HealingAuraEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect. Its removal runs HealingAuraEffectEffectExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class HealingAuraEffectMobEffect extends MobEffect {
	public HealingAuraEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -26266);
	}

	/**
	 * True for every duration and amplifier.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	/**
	 * The procedure reads the remaining duration itself.
	 */
	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		HealingAuraEffectOnEffectActiveTickProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
