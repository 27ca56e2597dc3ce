package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.mcreator.misc3llan3ous.procedures.HealingAuraEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect that heals its holder while it lasts. Its removal runs
 * HealingAuraEffectEffectExpiresProcedure from Misc3llan3ousModMobEffects.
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
	 * While the aura lasts, its holder gets instant health at the aura's amplifier each tick; the
	 * procedure reads the remaining duration itself and clears the instant health with the aura.
	 */
	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		HealingAuraEffectOnEffectActiveTickProcedure.execute(entity);
		if (entity.hasEffect(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT))
			entity.addEffect(new MobEffectInstance(MobEffects.HEAL, 1, amplifier));
		return super.applyEffectTick(entity, amplifier);
	}
}
