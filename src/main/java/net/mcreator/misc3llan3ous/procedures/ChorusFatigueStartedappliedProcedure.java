/*
 * Shows the chorus fatigue level on a player's action bar, counted from 1: amplifier 2.0 becomes
 * the string "3.0", and cutting at the dot prints "Chorus Fatigue: 3".
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ChorusFatigueStartedappliedProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Chorus Fatigue: " + ("" + (amplifier + 1)).substring(0, ("" + (amplifier + 1)).indexOf("."))), true);
	}
}
