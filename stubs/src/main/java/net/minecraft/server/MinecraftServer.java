// Stand-in for the host (Minecraft 1.21.1): an in-memory server with an overworld, a nether and an end, saved to a world folder.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.neoforged.fml.config.ConfigTracker;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer implements net.minecraft.commands.CommandSource {
	/** Stand-in: what commands told the console, newest last. */
	public final java.util.List<String> consoleMessages = new java.util.ArrayList<>();
	private final Path worldFolder;
	private final PrimaryLevelData worldData = new PrimaryLevelData();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final RegistryAccess registryAccess = DataRegistries.registryAccess();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final PlayerList playerList;
	private Commands commands;
	private int tickCount;

	/** Stand-in: a server for the world kept in this folder. */
	public MinecraftServer(Path worldFolder) {
		this.worldFolder = worldFolder;
		this.playerList = new PlayerList(this, worldFolder.resolve("playerdata"));
	}

	/** Stand-in: starts the server as the host does: world data, server configs, commands, levels, trades. */
	public MinecraftServer start() {
		try {
			// level.dat is read and written uncompressed in NbtIo's own layout here, not as the
			// gzip-compressed NBT the host uses.
			CompoundTag saved = NbtIo.read(worldFolder.resolve("level.dat"));
			if (saved != null)
				worldData.load(saved);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.SERVER);
		commands = new Commands(Commands.CommandSelection.DEDICATED);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher(), Commands.CommandSelection.DEDICATED));
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, worldData, worldFolder));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, worldData, worldFolder.resolve("DIM-1")));
		levels.put(Level.END, new ServerLevel(this, Level.END, worldData, worldFolder.resolve("DIM1")));
		net.neoforged.neoforge.common.VillagerTradingManager.loadTrades();
		for (ServerLevel level : levels.values())
			NeoForge.EVENT_BUS.post(new LevelEvent.Load(level));
		NeoForge.EVENT_BUS.post(new ServerStartingEvent(this));
		return this;
	}

	public void tickServer() {
		tickCount++;
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		worldData.tickTime();
		for (ServerLevel level : levels.values())
			level.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	/** Stand-in: runs this many server ticks. */
	public void runTicks(int ticks) {
		for (int i = 0; i < ticks; i++)
			tickServer();
	}

	public void saveAll() {
		playerList.saveAll();
		levels.values().forEach(ServerLevel::save);
		try {
			NbtIo.write(worldData.save(), worldFolder.resolve("level.dat"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void stopServer() {
		NeoForge.EVENT_BUS.post(new ServerStoppingEvent(this));
		saveAll();
		for (ServerLevel level : levels.values())
			NeoForge.EVENT_BUS.post(new LevelEvent.Unload(level));
	}

	/** Stand-in: runs a typed command line as the server console does. */
	public int runCommand(String line) {
		return commands.performPrefixedCommand(createCommandSourceStack(), line);
	}

	public CommandSourceStack createCommandSourceStack() {
		ServerLevel overworld = overworld();
		// The console source sits at the origin here, while the host places it at the overworld's
		// shared spawn position.
		return new CommandSourceStack(this, net.minecraft.world.phys.Vec3.ZERO, net.minecraft.world.phys.Vec2.ZERO, overworld, 4, "Server",
				net.minecraft.network.chat.Component.literal("Server"), this, null);
	}

	public void sendSystemMessage(net.minecraft.network.chat.Component message) {
		// Messages are kept in consoleMessages instead of being logged, as the host's console
		// does.
		consoleMessages.add(message.getString());
	}

	public boolean acceptsSuccess() {
		return true;
	}

	public boolean acceptsFailure() {
		return true;
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public PrimaryLevelData getWorldData() {
		return worldData;
	}

	public GameRules getGameRules() {
		return worldData.getGameRules();
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public Commands getCommands() {
		return commands;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public int getTickCount() {
		return tickCount;
	}
}
