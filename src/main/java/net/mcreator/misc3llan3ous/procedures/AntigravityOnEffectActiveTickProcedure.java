/*
 * Runs each tick of the antigravity effect and pushes the entity vertically by an amount set by
 * the amplifier. It also scales or clears fall distance, unless the entity has no gravity.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AntigravityOnEffectActiveTickProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		double PushForce = 0;
		if (!entity.isNoGravity()) {
			// Flying players and entities in water or lava are left alone unless the amplifier is
			// above 40.
			if (!((entity instanceof Player _plFly && _plFly.getAbilities().flying) || entity.isInWaterOrBubble() || entity.isInLava()) || amplifier > 40) {
				// negative at low amplifiers (pulls down), positive at high ones (lifts up)
				PushForce = 1.160385 * (0.004 * (amplifier + 22) - 0.158777778);
				if (PushForce > 0) {
					{
						Entity _ent = entity;
						_ent.push(0, (0.2 + 0.01 * (amplifier + 22)) * (PushForce), 0);
					}
				} else {
					{
						Entity _ent = entity;
						_ent.push(0, (PushForce), 0);
					}
				}
				if (amplifier > 40) {
					entity.fallDistance = 0;
				} else {
					// Amplifier 19 leaves fall distance unchanged, lower amplifiers raise it (0
					// multiplies by 1.266), and higher ones shrink it.
					entity.fallDistance = (float) (entity.fallDistance * (1 - (amplifier - 19) * 0.014));
				}
			}
		}
	}
}
