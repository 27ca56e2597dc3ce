// Stand-in for the host (Minecraft 1.21.1): a level on the server; ticks its entities and keeps its saved data.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.PrimaryLevelData;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, PrimaryLevelData levelData, Path folder) {
		super(server, dimension, levelData, false);
		this.dataStorage = new DimensionDataStorage(folder.resolve("data"), server.registryAccess());
	}

	public ServerLevel getLevel() {
		return this;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public Entity getEntity(UUID id) {
		return entities.get(id);
	}

	public List<ServerPlayer> players() {
		return entities.values().stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particlesSent.add(particle);
		// Records the particle and returns count. The host instead sends packets to nearby players
		// and returns how many received them.
		return count;
	}

	/** Stand-in: one server tick of this level: every entity in it ticks once, removed ones are dropped. */
	public void tick() {
		for (Entity entity : List.copyOf(entities.values())) {
			if (!entity.isRemoved() && entity.level() == this && !entity.isPassenger())
				entity.tickEntity();
		}
		entities.values().removeIf(Entity::isRemoved);
	}

	public void save() {
		dataStorage.save();
	}
}
