package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class WindLoreEffectExpiresProcedure {
	/**
	 * Nothing in the mod applies WIND_LORE or sets anything up for it, and WindLoreMobEffect adds
	 * nothing, so there is nothing to undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
