// Stand-in for the host (NeoForge 21.1): a registered config file; the launcher loads it from TOML.
package net.neoforged.fml.config;

import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.neoforged.fml.ModContainer;

public class ModConfig {
	private final Type type;
	private final IConfigSpec spec;
	private final ModContainer container;
	private final String fileName;

	public ModConfig(Type type, IConfigSpec spec, ModContainer container, String fileName) {
		this.type = type;
		this.spec = spec;
		this.container = container;
		this.fileName = fileName;
	}

	public Type getType() {
		return type;
	}

	public IConfigSpec getSpec() {
		return spec;
	}

	public String getModId() {
		return container.getModId();
	}

	public String getFileName() {
		return fileName;
	}

	/** Stand-in: reads the file from the folder, writing it with defaults where values are absent or invalid. */
	public void load(Path folder) {
		Path file = folder.resolve(fileName);
		try {
			Files.createDirectories(folder);
			try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
				config.load();
				if (spec.load(config) || !Files.exists(file))
					config.save();
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Cannot load config " + file, e);
		}
	}

	/** Stand-in: the values in this config's file. */
	public com.electronwill.nightconfig.core.UnmodifiableConfig read(Path folder) {
		try (CommentedFileConfig config = CommentedFileConfig.builder(folder.resolve(fileName), TomlFormat.instance()).preserveInsertionOrder().build()) {
			config.load();
			return com.electronwill.nightconfig.core.Config.copy(config);
		}
	}

	public enum Type {
		COMMON, CLIENT, SERVER, STARTUP;

		public String extension() {
			return name().toLowerCase(java.util.Locale.ROOT);
		}
	}
}
