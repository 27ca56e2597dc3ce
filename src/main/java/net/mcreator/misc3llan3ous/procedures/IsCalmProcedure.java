/*
 * Negates the aggressive check, so any non-Mob entity counts as calm, while null still gives
 * false.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class IsCalmProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity instanceof Mob _mob ? _mob.isAggressive() : false);
	}
}
