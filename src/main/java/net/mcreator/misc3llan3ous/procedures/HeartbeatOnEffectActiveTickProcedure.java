/*
 * Applies a short burst of balanced boost on a heartbeat rhythm. The interval between beats
 * shortens as the entity's health falls.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HeartbeatOnEffectActiveTickProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		// The beat period is round(17 + 6 * health / maxHealth) ticks. At full health it is 23, at
		// half health 20, and at zero health 17.
		if ((entity.tickCount) % Math.round(17 + (6 * ((entity instanceof LivingEntity _livEnt67 ? _livEnt67.getHealth() : -1))
				* Math.pow(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1, -1))) == 0) {
			// The boost lasts 2 ticks at amplifier 10 plus the caller's amplifier. It is marked
			// ambient and shows no particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BALANCED_BOOST, 2, (int) (10 + amplifier), true, false));
		}
	}
}
