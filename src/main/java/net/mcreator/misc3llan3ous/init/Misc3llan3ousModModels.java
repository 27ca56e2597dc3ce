/*
 * On the client mod bus, this registers the Modelrotborn layer built by createBodyLayer under its
 * LAYER_LOCATION key, where renderers can look it up.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.client.model.Modelrotborn;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Misc3llan3ousModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelrotborn.LAYER_LOCATION, Modelrotborn::createBodyLayer);
	}
}
