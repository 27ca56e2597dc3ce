/*
 * Each tick of the boost effect, scales the entity's current velocity by a factor that grows with
 * the effect amplifier, the WIND_MASTERY attribute and the effect's remaining duration.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModAttributes;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class BoostActiveTickProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		Vec3 velocity = entity.getDeltaMovement();
		// The factor is (1 + (0.1 + 0.03·(amplifier +
		// 0.7·(0.8·mastery^1.8)^0.8))·(0.25·duration)^2.5)^0.2. With amplifier 0, no mastery and 4
		// ticks left it is 1.1^0.2 ≈ 1.019, and with no effect the duration term is 0, so the
		// velocity stays the same.
		velocity = velocity.scale(Math.pow((1 + (0.1 + 0.03 * (amplifier + Math.pow(Math.pow((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Misc3llan3ousModAttributes.WIND_MASTERY)
				? _livEnt.getAttribute(Misc3llan3ousModAttributes.WIND_MASTERY).getValue()
				: 0), 1.8) * 0.8, 0.8) * 0.7)) * Math.pow(((entity instanceof LivingEntity _livEnt ? _livEnt.getEffect(Misc3llan3ousModMobEffects.BOOST) : null) != null ? (entity instanceof LivingEntity _livEnt
						? _livEnt.getEffect(Misc3llan3ousModMobEffects.BOOST).getDuration()
						: 0) : 0) * 0.25, 2.5)), 0.2));
		entity.setDeltaMovement(velocity);
	}
}
