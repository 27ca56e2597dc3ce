// Stand-in for the host (Minecraft 1.21.1): the players on the server, with their saved data in playerdata/<uuid>.dat.
package net.minecraft.server.players;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;
	private final Path playerDataFolder;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server, Path playerDataFolder) {
		this.server = server;
		this.playerDataFolder = playerDataFolder;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	/** Stand-in: a player joins with this name, loading what was saved for them. */
	public ServerPlayer join(String name) {
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		try {
			CompoundTag saved = NbtIo.read(playerDataFolder.resolve(id + ".dat"));
			ServerLevel level = server.overworld();
			if (saved != null && saved.contains("Dimension")) {
				ServerLevel savedLevel = server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(saved.getString("Dimension"))));
				if (savedLevel != null)
					level = savedLevel;
			}
			ServerPlayer player = new ServerPlayer(server, level, name, id);
			if (saved != null)
				player.load(saved);
			players.add(player);
			level.addFreshEntity(player);
			return player;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void remove(ServerPlayer player) {
		save(player);
		players.remove(player);
		player.discard();
	}

	public void saveAll() {
		players.forEach(this::save);
	}

	private void save(ServerPlayer player) {
		try {
			CompoundTag tag = player.saveWithoutId(new CompoundTag());
			tag.putString("Dimension", player.level().dimension().location().toString());
			// Unlike the game's player data storage, which writes a temporary file and keeps the
			// old one as a backup, this stub writes the .dat file in place.
			NbtIo.write(tag, playerDataFolder.resolve(player.getUUID() + ".dat"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
