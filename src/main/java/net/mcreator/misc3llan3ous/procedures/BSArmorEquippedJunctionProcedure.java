package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs the armor tick on the server only, at a rate picked by the less-laggy game rule. A gate
 * that returns false skips the tick.
 */
public class BSArmorEquippedJunctionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_LESS_LAGGY_BS_ARMOR)) {
				if (Every10TicksOnEntityProcedure.execute(entity)) {
					BSArmorEquippedOnEffectActiveTickProcedure.execute(world, entity);
				}
			} else {
				if (Every5TicksOnEntityProcedure.execute(entity)) {
					BSArmorEquippedOnEffectActiveTickProcedure.execute(world, entity);
				}
			}
		}
	}
}
