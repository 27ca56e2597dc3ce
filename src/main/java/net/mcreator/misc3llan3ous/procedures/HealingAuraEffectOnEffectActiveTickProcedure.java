/*
 * Ends the healing aura once its remaining duration has run out, by also stripping the
 * instant-heal effect that accompanies it.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HealingAuraEffectOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity without the aura counts as duration 0 here, so it also passes the below-1
		// test.
		if ((((entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT))
				? (entity instanceof LivingEntity _entity ? _entity.getEffect(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT).getDuration() : 0)
				: 0)) < 1) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.HEAL);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT);
		}
	}
}
