package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class MindWallExpiresProcedure {
	/**
	 * MIND_WALL is applied only by AttackEnchantsProcedure (magerend hits), which sets up nothing
	 * besides the effect, and MindWallMobEffect adds nothing either, so there is nothing to undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
