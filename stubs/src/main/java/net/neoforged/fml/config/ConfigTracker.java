// Stand-in for the host (NeoForge 21.1): loads the registered configs of a type from the config folder.
package net.neoforged.fml.config;

import java.nio.file.Path;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;

public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();
	private Path configFolder = Path.of("config");

	/** Stand-in: where the launcher keeps the config files. */
	public void setConfigFolder(Path folder) {
		configFolder = folder;
	}

	public Path getConfigFolder() {
		return configFolder;
	}

	public void loadConfigs(ModConfig.Type type) {
		for (String id : ModList.get().getModIds()) {
			ModContainer container = ModList.get().getModContainerById(id).orElseThrow();
			for (ModConfig config : container.getConfigs())
				if (config.getType() == type)
					config.load(configFolder);
		}
	}
}
