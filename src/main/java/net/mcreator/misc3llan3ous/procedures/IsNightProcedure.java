/*
 * The exact negation of the day check, so an accessor that is not a Level counts as night.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class IsNightProcedure {
	public static boolean execute(LevelAccessor world) {
		return !((world instanceof Level _lvl0 && _lvl0.isDay()));
	}
}
