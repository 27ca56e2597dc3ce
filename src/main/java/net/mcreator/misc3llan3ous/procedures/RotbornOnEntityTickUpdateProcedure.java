/*
 * Keeps a living entity fire resistant, on the server side only, while its health is below a fifth
 * of its maximum.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RotbornOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With 40 max health the threshold is 8, so health 7.5 qualifies and health 8 does not.
		if (((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getHealth() : -1) < (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) * 0.2)
				&& (entity instanceof LivingEntity _livEnt2 && _livEnt2.level().isClientSide() == false)) {
			// The effect lasts a single tick at amplifier 0, so it holds only while this check
			// keeps passing on later calls.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 1, 0));
		}
	}
}
