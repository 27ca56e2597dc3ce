/*
 * Returns a multiplier from the distance between the two entities: 1 + 0.018 × distance below 10
 * blocks, otherwise 1.18.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class LBFlyingProcedure {
	public static double execute(Entity entity, Entity killer) {
		if (entity == null || killer == null)
			return 0;
		double LB = 0;
		LB = 0;
		if (((killer != null ? entity.distanceTo(killer) : -1) < 10)) {
			// This rises smoothly to meet the fixed value at 10 blocks. A distance of 5 gives
			// 1.09.
			LB = 1 + 0.018 * (0 + (killer != null ? entity.distanceTo(killer) : -1));
		} else {
			LB = 1.18;
		}
		return LB;
	}
}
