/*
 * Registers three config specs with this mod's own container during mod construction: two COMMON
 * files and one SERVER file, each under an explicit file name.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.configuration.ConfigsConfiguration;
import net.mcreator.misc3llan3ous.configuration.GamerulesConfigsConfiguration;
import net.mcreator.misc3llan3ous.configuration.Misc3SpecialDropsConfiguration;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;

@EventBusSubscriber(modid = Misc3llan3ousMod.MODID, bus = EventBusSubscriber.Bus.MOD)
public class Misc3llan3ousModConfigs {
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// enqueueWork defers the registrations until after the parallel dispatch of the construct
		// event, where they run on the main thread.
		event.enqueueWork(() -> {
			// get() on the Optional assumes this mod's container exists, which holds because the
			// handler is subscribed for this mod id.
			ModList.get().getModContainerById(Misc3llan3ousMod.MODID).get().registerConfig(ModConfig.Type.COMMON, ConfigsConfiguration.SPEC, "misc3llan3ous-config.toml");
			ModList.get().getModContainerById(Misc3llan3ousMod.MODID).get().registerConfig(ModConfig.Type.COMMON, Misc3SpecialDropsConfiguration.SPEC, "misc3llan3ous_special_drops.toml");
			// SERVER-type configs are loaded per world, unlike the two COMMON files above.
			ModList.get().getModContainerById(Misc3llan3ousMod.MODID).get().registerConfig(ModConfig.Type.SERVER, GamerulesConfigsConfiguration.SPEC, "misc3llan3ous_gamerules-server.toml");
		});
	}
}
