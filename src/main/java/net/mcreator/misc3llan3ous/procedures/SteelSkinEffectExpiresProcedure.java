package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class SteelSkinEffectExpiresProcedure {
	/**
	 * STEEL_SKIN is applied only by ReassuranceContinuousProcedure, which sets up nothing besides the
	 * effect. The toughness that SteelSkinMobEffect adds is its own modifier, which the host removes
	 * when the effect ends, so there is nothing more to undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
