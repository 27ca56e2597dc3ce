package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.procedures.ChorusAuraOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect. The amplifier selects how the coordinates are moved; the move itself happens
 * on the last tick.
 */
public class ChorusAuraMobEffect extends MobEffect {
	public ChorusAuraMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3381505);
	}

	/**
	 * True every tick, so the procedure sees the tick on which one tick remains.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	/**
	 * Hands off with the entity's own level and current position. The procedure sends particles
	 * every tick and acts when one tick of the aura remains.
	 */
	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		ChorusAuraOnEffectActiveTickProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity, amplifier);
		return super.applyEffectTick(entity, amplifier);
	}
}
