/*
 * True on ticks where the entity's tick count is a multiple of 5, starting at tick 0; null gives
 * false.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class Every5TicksOnEntityProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.tickCount % 5 == 0;
	}
}
