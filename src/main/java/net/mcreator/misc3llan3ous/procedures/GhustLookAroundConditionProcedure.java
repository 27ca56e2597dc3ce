/*
 * Decides whether a ghust may run its look-around behaviour, and refuses a null entity.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.entity.GhustEntity;
import net.minecraft.world.entity.Entity;

/**
 * True while the ghust is not shooting.
 */
public class GhustLookAroundConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any non-ghust entity yields true; only a ghust whose synced shooting flag is set yields
		// false.
		return (!(((entity instanceof GhustEntity _datEntL0) && _datEntL0.getEntityData().get(GhustEntity.DATA_Shooting)) == true));
	}
}
