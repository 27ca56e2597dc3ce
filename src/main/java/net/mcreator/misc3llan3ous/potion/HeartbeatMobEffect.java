package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.procedures.HeartbeatOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect that grants short balanced boosts at a health-dependent beat.
 */
public class HeartbeatMobEffect extends MobEffect {
	public HeartbeatMobEffect() {
		super(MobEffectCategory.NEUTRAL, -52378);
	}

	/**
	 * True every tick, since the beat is timed inside the procedure.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	/**
	 * The procedure times the beat from the entity's tick count.
	 */
	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		HeartbeatOnEffectActiveTickProcedure.execute(entity, amplifier);
		return super.applyEffectTick(entity, amplifier);
	}
}
