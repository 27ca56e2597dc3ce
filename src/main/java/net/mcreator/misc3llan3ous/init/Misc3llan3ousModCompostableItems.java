/*
 * During common setup, adds the superkelp pellet to the composter table with chance 1, so each
 * pellet put into a composter that is not full adds a layer.
 */
package net.mcreator.misc3llan3ous.init;

import net.minecraft.world.level.block.ComposterBlock;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class Misc3llan3ousModCompostableItems {
	@SubscribeEvent
	public static void addComposterItems(FMLCommonSetupEvent event) {
		ComposterBlock.COMPOSTABLES.put(Misc3llan3ousModItems.SUPERKELP_PELLET.get(), 1f);
	}
}
