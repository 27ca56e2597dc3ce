/*
 * True only for a BoarlinEntity whose synced movement mode is "wander"; null or any other entity
 * type returns false.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.entity.BoarlinEntity;
import net.minecraft.world.entity.Entity;

public class TamedBoarlinWanderCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof BoarlinEntity _datEntS ? _datEntS.getEntityData().get(BoarlinEntity.DATA_MovementMode) : "")).equals("wander");
	}
}
