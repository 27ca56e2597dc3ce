package net.mcreator.misc3llan3ous.init;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;

/**
 * Runs during the inter-mod enqueue stage of loading.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Misc3llan3ousModCuriosSlots {
	/**
	 * Messages to other mods must be sent here; after this stage they go unprocessed.
	 */
	@SubscribeEvent
	public static void enqueueIMC(InterModEnqueueEvent event) {
	}
}
