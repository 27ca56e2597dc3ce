/*
 * Checks chorus fatigue each tick and, when its remaining duration is exactly 1, hands the entity
 * and amplifier to ChorusFatigueEffectExpiresProcedure, which replaces the effect with its next
 * lower level or ends it.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ChorusFatigueOnEffectActiveTickProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		double todetract = 0;
		{
			Entity _ent = entity;
			if ((_ent instanceof LivingEntity _livingEntity1 && _livingEntity1.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE)
					? _livingEntity1.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getDuration()
					: 0) == 1) {
				ChorusFatigueEffectExpiresProcedure.execute(entity, amplifier);
			}
		}
	}
}
