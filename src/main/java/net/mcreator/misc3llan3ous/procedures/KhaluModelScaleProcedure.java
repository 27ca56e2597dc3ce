/*
 * Gives the Khalu's model scale from its health: 0.8 + 0.045 × health, so health 10 gives 1.25.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class KhaluModelScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double Converted = 0;
		double Size = 0;
		// A non-living entity counts as health -1, which gives 0.755.
		return 0.8 + 0.045 * ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - 0);
	}
}
