/*
 * Flips the FirmFootwearFirmness flag kept in the mod's player variables, syncs the changed
 * variables and tells the player the new setting. The flag is read once to choose a branch. Each
 * branch then fetches the variables again, writes the opposite value and syncs before it sends the
 * message.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FirmFootwearToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES)).FirmFootwearFirmness) {
			{
				Misc3llan3ousModVariables.PlayerVariables _vars = entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
				_vars.FirmFootwearFirmness = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				Entity _ent = entity;
				// Passing true shows the text above the hotbar instead of in chat. The message is
				// sent only from the server side.
				if (_ent instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("Firm Footwear will now NOT stop you in place when you sneak.")), true);
			}
		} else {
			{
				Misc3llan3ousModVariables.PlayerVariables _vars = entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
				_vars.FirmFootwearFirmness = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("Firm Footwear will now stop you in place when you sneak.")), true);
			}
		}
	}
}
