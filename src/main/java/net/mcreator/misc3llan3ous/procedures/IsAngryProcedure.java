/*
 * Reports whether an entity is a Mob flagged as aggressive; null and non-Mob entities give false.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class IsAngryProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof Mob _mob ? _mob.isAggressive() : false;
	}
}
