/*
 * When the entity that directly dealt the damage carries the ShotByGhust persistent flag, the
 * Ghust also takes 12 player-explosion damage. That damage is attributed to the direct entity's
 * owner, or to no one when that entity is not traceable. The method returns true whenever both
 * arguments are non-null.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.LevelAccessor;

public class GhustEntityIsHurtProcedure {
	public static boolean execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return false;
		if (damagesource.getDirectEntity() != null) {
			if (damagesource.getDirectEntity().getPersistentData().getBoolean("ShotByGhust")) {
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_EXPLOSION), damagesource.getDirectEntity() instanceof TraceableEntity _traceableEntity ? _traceableEntity.getOwner() : null), 12);
			}
		}
		return true;
	}
}
