package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class BalancedSpeedExpiresProcedure {
	/**
	 * BALANCED_SPEED is applied only by BalancedBoostEffectExpiresProcedure. The BOOST granted there
	 * is an effect of its own with its own checks, and the speed that BalancedSpeedMobEffect adds is
	 * its own modifier, which the host removes when the effect ends, so there is nothing more to
	 * undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
