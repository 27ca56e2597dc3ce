package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SlightHealthBoostExpiresProcedure {
	/**
	 * Nothing in the mod applies SLIGHT_HEALTH_BOOST or sets anything up for it. The max health that
	 * SlightHealthBoostMobEffect adds is its own modifier, which the host removes when the effect
	 * ends, so there is nothing more to undo.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
	}
}
