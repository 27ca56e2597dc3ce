package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class StepHeightExpiresProcedure {
	/**
	 * STEP_HEIGHT is applied by AncientBronzeTridentInHandProcedure and BSBendalloyInHandProcedure,
	 * neither of which sets up anything besides the effect. The step height that StepHeightMobEffect
	 * adds is its own modifier, which the host removes when the effect ends, so there is nothing
	 * more to undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
