package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class WindLoreEffectExpiresProcedure {
	/**
	 * Nothing in the mod applies WIND_LORE or sets anything up for it. The wind mastery that
	 * WindLoreMobEffect adds is its own modifier, which the host removes when the effect ends, so
	 * there is nothing more to undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
