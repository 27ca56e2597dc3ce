/*
 * Stores the given coordinates and the entity's current dimension id as its portal checkpoint in
 * its player variables. Each field is written and synced in its own block, so one call sends four
 * syncs.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.world.entity.Entity;

public class LastUsedPortalProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Misc3llan3ousModVariables.PlayerVariables _vars = entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
			_vars.PortalCheckpointX = x;
			_vars.syncPlayerVariables(entity);
		}
		{
			Misc3llan3ousModVariables.PlayerVariables _vars = entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
			_vars.PortalCheckpointY = y;
			_vars.syncPlayerVariables(entity);
		}
		{
			Misc3llan3ousModVariables.PlayerVariables _vars = entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
			_vars.PortalCheckpointZ = z;
			_vars.syncPlayerVariables(entity);
		}
		{
			Misc3llan3ousModVariables.PlayerVariables _vars = entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
			// The dimension is read from the level the entity is in when this runs, not derived
			// from the coordinates.
			_vars.PortalCheckpointDimension = entity.level().dimension().location().toString();
			_vars.syncPlayerVariables(entity);
		}
	}
}
