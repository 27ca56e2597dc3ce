/*
 * Sets furnace burn times for the superkelp pellet item and its storage block by comparing the
 * queried stack's item.
 */
package net.mcreator.misc3llan3ous.init;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.furnace.FurnaceFuelBurnTimeEvent;

/**
 * With no bus argument, this listens on the game event bus, where the fuel event is posted.
 */
@EventBusSubscriber
public class Misc3llan3ousModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		if (itemstack.getItem() == Misc3llan3ousModItems.SUPERKELP_PELLET.get()) {
			event.setBurnTime(2000);
		} else if (itemstack.getItem() == Misc3llan3ousModBlocks.BLOCK_OF_SUPERKELP_PELLETS.get().asItem()) {
			// The block burns ten times as long as one pellet, 20000 ticks versus 2000. Any other
			// item keeps the burn time the event already holds.
			event.setBurnTime(20000);
		}
	}
}
