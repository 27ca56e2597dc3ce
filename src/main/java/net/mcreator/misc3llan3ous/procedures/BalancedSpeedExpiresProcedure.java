package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class BalancedSpeedExpiresProcedure {
	/**
	 * BALANCED_SPEED is applied only by BalancedBoostEffectExpiresProcedure. The BOOST granted there
	 * is an effect of its own with its own checks, and BalancedSpeedMobEffect adds nothing, so there
	 * is nothing to undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
