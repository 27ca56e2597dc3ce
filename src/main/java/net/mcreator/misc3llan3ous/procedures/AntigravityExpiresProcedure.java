/*
 * Undoes AntigravityAppliedProcedure by turning the no-gravity flag off again; a null entity is
 * ignored.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class AntigravityExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setNoGravity(false);
	}
}
