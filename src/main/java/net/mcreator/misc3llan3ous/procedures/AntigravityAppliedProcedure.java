package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class AntigravityAppliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only applies when both m_20072_ and m_20077_ are false; otherwise nothing changes.
		if (!entity.m_20072_() && !entity.m_20077_()) {
			entity.m_20242_(true);
		}
	}
}
