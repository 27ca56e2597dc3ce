/*
 * Returns the AlgoboGrabbingItems string held in the world-level saved variables for the given
 * world, without checking or changing it.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AlgoboGrabbingItemsProcedure {
	public static String execute(LevelAccessor world) {
		return (Misc3llan3ousModVariables.WorldVariables.get(world).AlgoboGrabbingItems);
	}
}
