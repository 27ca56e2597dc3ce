/*
 * Returns a model scale of 0.09 times the entity's max health, so 20 health gives 1.8; a null
 * entity gives 0 and a non-living one gives -0.09.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AlgoboModelScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double Converted = 0;
		return 0.09 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
	}
}
