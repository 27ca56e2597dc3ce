package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class SlightSpeedExpiresProcedure {
	/**
	 * SLIGHT_SPEED is applied by AncientBronzeTridentInHandProcedure, BSBendalloyInHandProcedure and
	 * BSArmorEquippedOnEffectActiveTickProcedure, none of which sets up anything besides the effect.
	 * The speed that SlightSpeedMobEffect adds is its own modifier, which the host removes when the
	 * effect ends, so there is nothing more to undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
