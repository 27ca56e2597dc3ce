package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HealerEffectExpiresProcedure {
	/**
	 * Nothing in the mod applies HEALER or sets anything up for it (the HEALER_PROFESSIONS config is
	 * read nowhere), and HealerMobEffect adds nothing, so there is nothing to undo.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
	}
}
