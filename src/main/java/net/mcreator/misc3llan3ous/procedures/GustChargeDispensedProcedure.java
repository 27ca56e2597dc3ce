/*
 * Fires a gust charge projectile out of a dispenser facing the given direction. The direction
 * becomes a unit offset. The projectile is created one block ahead and moved to a point 0.8 block
 * out from the block centre. It is made weightless and harmless, pushed along the offset, and
 * added to the server level. On a client level nothing happens.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.LevelAccessor;

public class GustChargeDispensedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction) {
		if (direction == null)
			return;
		double shootX = 0;
		double shootY = 0;
		double shootZ = 0;
		// Any direction not matched by the earlier tests, which is only DOWN, falls to the final
		// else and gets shootY = -1.
		if (direction == Direction.NORTH)
			shootZ = -1;
		else if (direction == Direction.SOUTH)
			shootZ = 1;
		else if (direction == Direction.WEST)
			shootX = -1;
		else if (direction == Direction.EAST)
			shootX = 1;
		else if (direction == Direction.UP) {
			shootY = 1;
		} else
			shootY = -1;
		// Spawn the charge in front of the dispenser and push it outwards
		if (world instanceof ServerLevel _serverLevel) {
			Entity entityinstance = Misc3llan3ousModEntities.GUST_CHARGE_PROJECTILE.get().create(_serverLevel, null, BlockPos.containing(x + shootX, y + shootY + 0.5, z + shootZ), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				entityinstance.setYRot(world.getRandom().nextFloat() * 360.0F);
				{
					Entity _ent = entityinstance;
					// Facing east from block x = 10 gives 10 + 0.8 + 0.5 = 11.3, just past the
					// dispenser face. The +0.5 centres the charge on the block column, and the
					// +0.3 raises it slightly above the block's base.
					_ent.teleportTo(x + 0.8 * shootX + 0.5, y + 0.8 * shootY + 0.3, z + 0.8 * shootZ + 0.5);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(x + 0.8 * shootX + 0.5, y + 0.8 * shootY + 0.3, z + 0.8 * shootZ + 0.5, _ent.getYRot(), _ent.getXRot());
				}
				entityinstance.setNoGravity(true);
				if (entityinstance instanceof AbstractArrow _abstractArrow)
					_abstractArrow.setBaseDamage(0);
				// The push adds a velocity of length 1 along the facing, on top of whatever motion
				// the new entity already has.
				entityinstance.push(shootX, shootY, shootZ);
				_serverLevel.addFreshEntity(entityinstance);
			}
		}
	}
}
