/*
 * Returns whether the entity is a GhustEntity whose synced DATA_Shooting flag is set; any other
 * entity, or null, gives false.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.entity.GhustEntity;
import net.minecraft.world.entity.Entity;

public class GhustDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof GhustEntity _datEntBool && _datEntBool.getEntityData().get(GhustEntity.DATA_Shooting);
	}
}
