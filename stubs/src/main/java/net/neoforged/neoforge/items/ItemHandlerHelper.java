// Stand-in for the host (NeoForge 21.1): item handler helpers.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Puts the stack into the player's inventory, dropping what does not fit at the player. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.isEmpty())
			return;
		ItemStack remainder = stack.copy();
		if (!player.getInventory().add(remainder) && !remainder.isEmpty())
			player.drop(remainder, false);
	}
}
