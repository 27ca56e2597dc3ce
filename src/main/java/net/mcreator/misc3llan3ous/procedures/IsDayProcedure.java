/*
 * True only when the accessor is a full Level that reports daytime; other accessors give false.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class IsDayProcedure {
	public static boolean execute(LevelAccessor world) {
		return (world instanceof Level _lvl0 && _lvl0.isDay());
	}
}
