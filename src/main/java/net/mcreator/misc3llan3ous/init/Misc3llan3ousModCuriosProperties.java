/*
 * Runs only on the client. During mod-bus client setup it queues a task for the main thread to run
 * after parallel setup, and that task has an empty body.
 */
package net.mcreator.misc3llan3ous.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Misc3llan3ousModCuriosProperties {
	@SubscribeEvent()
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
		});
	}
}
