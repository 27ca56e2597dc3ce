package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class IronSkinEffectExpiresProcedure {
	/**
	 * IRON_SKIN is applied only by ReassuranceContinuousProcedure, which sets up nothing besides the
	 * effect, and IronSkinMobEffect adds nothing either, so there is nothing to undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
