// Stand-in for the host (Minecraft 1.21.1): a level's saved data, kept in data/<name>.dat files.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Path dataFolder;
	private final HolderLookup.Provider registries;

	public DimensionDataStorage(Path dataFolder, HolderLookup.Provider registries) {
		this.dataFolder = dataFolder;
		this.registries = registries;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			try {
				CompoundTag tag = NbtIo.read(dataFolder.resolve(n + ".dat"));
				// Unlike Minecraft, no data fixing is done here: the factory's type is ignored.
				return tag != null ? factory.deserializer().apply(tag.getCompound("data"), registries) : factory.constructor().get();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void save() {
		cache.forEach((name, data) -> {
			if (data.isDirty()) {
				CompoundTag file = new CompoundTag();
				file.put("data", data.save(new CompoundTag(), registries));
				try {
					// Writes no DataVersion and throws on failure, where Minecraft logs the error.
					NbtIo.write(file, dataFolder.resolve(name + ".dat"));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
				data.setDirty(false);
			}
		});
	}
}
