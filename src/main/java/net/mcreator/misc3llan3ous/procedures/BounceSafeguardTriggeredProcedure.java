/*
 * For damage matching DamageTypes.f_268671_ only, this replaces the entity's m_20184_ vector with
 * its m_82490_(0) result through m_20256_. For living entities it then calls m_21195_ with the
 * BOUNCE_SAFEGUARD effect. Any other damage leaves the entity untouched, and a null source or
 * entity returns at once.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class BounceSafeguardTriggeredProcedure {
	public static void execute(DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		if (damagesource.m_276093_(DamageTypes.f_268671_)) {
			Vec3 _vec3 = (entity.m_20184_()).m_82490_(0);
			entity.m_20256_(_vec3);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) Misc3llan3ousModMobEffects.BOUNCE_SAFEGUARD.get());
		}
	}
}
