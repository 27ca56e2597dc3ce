package net.mcreator.misc3llan3ous.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Only loaded on the physical client, so client-only classes may be referenced here.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Misc3llan3ousModCuriosProperties {
	@SubscribeEvent()
	public static void clientLoad(FMLClientSetupEvent event) {
		// The queued task runs later on the main thread, not on the event thread.
		event.enqueueWork(() -> {
		});
	}
}
