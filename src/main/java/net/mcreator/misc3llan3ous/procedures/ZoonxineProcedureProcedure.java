package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * What eating a Zoonxine does: ZOONXINE_EFFECT, whose start handler shifts the chorus aura level
 * by four, which adds or takes away the swap of the destination's x and z.
 */
public class ZoonxineProcedureProcedure {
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
			_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ZOONXINE_EFFECT, 1, 20));
	}
}
