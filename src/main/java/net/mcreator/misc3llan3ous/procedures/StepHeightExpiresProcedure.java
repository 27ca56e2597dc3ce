package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class StepHeightExpiresProcedure {
	/**
	 * STEP_HEIGHT is applied by AncientBronzeTridentInHandProcedure and BSBendalloyInHandProcedure,
	 * neither of which sets up anything besides the effect, and StepHeightMobEffect adds nothing
	 * either, so there is nothing to undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
