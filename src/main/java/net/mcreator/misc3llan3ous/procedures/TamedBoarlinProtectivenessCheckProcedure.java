/*
 * True unless the movement mode is "stay"; a non-Boarlin entity reads as an empty mode and so
 * returns true, while null returns false.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.entity.BoarlinEntity;
import net.minecraft.world.entity.Entity;

public class TamedBoarlinProtectivenessCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !((entity instanceof BoarlinEntity _datEntS ? _datEntS.getEntityData().get(BoarlinEntity.DATA_MovementMode) : "")).equals("stay");
	}
}
