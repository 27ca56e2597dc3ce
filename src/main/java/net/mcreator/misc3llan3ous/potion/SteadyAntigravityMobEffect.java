package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.procedures.AntigravityOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect of the Nimbleness and Burden potions. It ticks as AntigravityMobEffect does:
 * high amplifiers lift the entity, low ones pull it down.
 */
public class SteadyAntigravityMobEffect extends MobEffect {
	public SteadyAntigravityMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10027009);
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
