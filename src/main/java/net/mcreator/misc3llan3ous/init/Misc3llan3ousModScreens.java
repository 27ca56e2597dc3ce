/*
 * On the client only, this ties a screen constructor to each of the two pouch menu types, so
 * opening such a menu shows its screen; get() on the menu holders needs the menus registered
 * before this event fires.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.client.gui.AlgoboFoodPouchScreen;
import net.mcreator.misc3llan3ous.client.gui.KhaluPicklePouchScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Misc3llan3ousModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(Misc3llan3ousModMenus.ALGOBO_FOOD_POUCH.get(), AlgoboFoodPouchScreen::new);
		event.register(Misc3llan3ousModMenus.KHALU_PICKLE_POUCH.get(), KhaluPicklePouchScreen::new);
	}
}
