/*
 * Returns true only for a zombified boarlin whose synced DATA_CureTimer value is above zero; null
 * and other entities give false.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.entity.ZombifiedBoarlinEntity;
import net.minecraft.world.entity.Entity;

public class ZombifiedBoarlinIsEntityModelShakingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ZombifiedBoarlinEntity _datEntI ? _datEntI.getEntityData().get(ZombifiedBoarlinEntity.DATA_CureTimer) : 0) > 0;
	}
}
