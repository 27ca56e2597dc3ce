package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class SlightSpeedExpiresProcedure {
	/**
	 * SLIGHT_SPEED is applied by AncientBronzeTridentInHandProcedure, BSBendalloyInHandProcedure and
	 * BSArmorEquippedOnEffectActiveTickProcedure, none of which sets up anything besides the effect,
	 * and SlightSpeedMobEffect adds nothing either, so there is nothing to undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
