package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class IronSkinEffectExpiresProcedure {
	/**
	 * IRON_SKIN is applied only by ReassuranceContinuousProcedure, which sets up nothing besides the
	 * effect. The armour that IronSkinMobEffect adds is its own modifier, which the host removes when
	 * the effect ends, so there is nothing more to undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
