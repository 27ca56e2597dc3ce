package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SlightHealthBoostExpiresProcedure {
	/**
	 * Nothing in the mod applies SLIGHT_HEALTH_BOOST or sets anything up for it, and
	 * SlightHealthBoostMobEffect adds nothing, so there is nothing to undo.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
	}
}
