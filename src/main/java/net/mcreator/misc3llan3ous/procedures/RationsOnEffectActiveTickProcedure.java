/*
 * Each call adds (1 + amplifier) × 0.1 to a player's food saturation, so amplifier 1 adds 0.2;
 * non-player entities are left unchanged.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RationsOnEffectActiveTickProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.getFoodData().setSaturation((float) (((entity instanceof Player _plr ? _plr.getFoodData().getSaturationLevel() : 0) + (1 + amplifier) * 0.1)));
	}
}
