/*
 * Restores normal gravity on an entity when the gravity toggle effect ends; a null entity is
 * ignored.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class GravityToggleEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setNoGravity(false);
	}
}
