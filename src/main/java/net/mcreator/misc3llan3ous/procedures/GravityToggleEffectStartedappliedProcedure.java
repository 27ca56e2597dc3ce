/*
 * Turns gravity off for an entity when the gravity toggle effect begins; a null entity is ignored.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class GravityToggleEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setNoGravity(true);
	}
}
