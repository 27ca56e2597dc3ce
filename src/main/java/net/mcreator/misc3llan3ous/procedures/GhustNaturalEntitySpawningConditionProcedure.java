/*
 * Gates natural ghust spawning on game rules: a percentage chance must pass, and the current
 * overworld time must be day or night with the matching rule enabled.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GhustNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		// The percentage rule divided by 100 gives the probability, so 25 passes when
		// Math.random() is below 0.25. Day is always read from the overworld, whatever dimension
		// the spawn is in. A world that is not a Level fails the day branch and counts as night.
		return (Math.random() < (world.getLevelData().getGameRules().getInt(Misc3llan3ousModGameRules.MISC_3_GHUST_SPAWN_PERCENTAGE) / 100.0f)
				&& ((world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_GHUSTS_SPAWN_DURING_OVERWORLD_DAY)
						&& world instanceof Level _lvl3 && _lvl3.getServer().getLevel(Level.OVERWORLD).isDay())
						|| (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_GHUSTS_SPAWN_DURING_OVERWORLD_NIGHT)
								&& !(world instanceof Level _lvl4 && _lvl4.getServer().getLevel(Level.OVERWORLD).isDay()))));
	}
}
