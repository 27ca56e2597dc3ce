package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * What eating a Zeet does: ZEET_EFFECT, whose start handler flips the z mirror of the chorus
 * aura (levels 0↔2, 1↔3, 4↔5, 6↔7).
 */
public class ZeetProcedureProcedure {
	/**
	 * The amplifier, 20, is read by the effect's start handler as the duration of the chorus aura
	 * it sets, so the teleport follows 20 ticks later. The effect itself lasts 1 tick, so eating
	 * another one starts it afresh. The MISC_3_CHORUS_VEGGIES game rule is checked by the start
	 * handler.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ZEET_EFFECT, 1, 20));
	}
}
