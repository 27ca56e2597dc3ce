/*
 * Steps chorus fatigue down one level when it runs out. The current instance is removed first, so
 * the weaker replacement is not held back by the stronger one still being present; if the
 * amplifier was above 0, an ambient, particle-free instance one level lower is then added.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ChorusFatigueEffectExpiresProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			if (_ent instanceof LivingEntity _entity)
				_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE);
		}
		// Duration shrinks with level: amplifier 4 yields 294 ticks at amplifier 3, while
		// amplifier 0 simply ends the effect.
		if (amplifier > 0) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_FATIGUE, (int) (300 - amplifier * 1.5), (int) (amplifier - 1), true, false));
		}
	}
}
