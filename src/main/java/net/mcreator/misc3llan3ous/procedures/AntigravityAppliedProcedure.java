package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class AntigravityAppliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only applies when both isInWater and isInLava are false; otherwise nothing changes.
		if (!entity.isInWater() && !entity.isInLava()) {
			entity.setNoGravity(true);
		}
	}
}
