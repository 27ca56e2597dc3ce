/*
 * Checks two server-side services: work queued to run after a number of ticks, and the mod's
 * player, map and world variables surviving a save and a restart on the same world folder.
 */
package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.StandInLauncher;

class ServerWorkAndVariablesTest {
	@Test
	void queuedWorkRunsAfterExactlyItsTickCount() {
		MinecraftServer server = TestGame.newServer();
		AtomicInteger runs = new AtomicInteger();
		// Queued for 3 ticks: two ticks leave it waiting, the third runs it once, and five more
		// never run it again.
		Misc3llan3ousMod.queueServerWork(3, runs::incrementAndGet);
		server.runTicks(2);
		assertEquals(0, runs.get());
		server.tickServer();
		assertEquals(1, runs.get());
		server.runTicks(5);
		assertEquals(1, runs.get());
	}

	@Test
	void playerMapAndWorldVariablesSurviveASaveAndReload() throws Exception {
		// The folder is kept so that the second server loads what the first one saved.
		Path world = Files.createTempDirectory(TestGame.GAME_DIR, "world");
		MinecraftServer server = StandInLauncher.startServer(world);
		ServerPlayer player = server.getPlayerList().join("Steve");
		Misc3llan3ousModVariables.PlayerVariables vars = player.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
		vars.PortalCheckpointX = 12.5;
		vars.PortalCheckpointDimension = "minecraft:the_nether";
		vars.syncPlayerVariables(player);
		Misc3llan3ousModVariables.MapVariables.get(server.overworld()).ToKCount = 7;
		Misc3llan3ousModVariables.MapVariables.get(server.overworld()).syncData(server.overworld());
		Misc3llan3ousModVariables.WorldVariables.get(server.getLevel(Level.NETHER)).AlgoboGrabbingItems = "nether";
		Misc3llan3ousModVariables.WorldVariables.get(server.getLevel(Level.NETHER)).syncData(server.getLevel(Level.NETHER));
		// Stopping the server saves the world, and the same folder is then started again.
		server.stopServer();

		MinecraftServer reloaded = StandInLauncher.startServer(world);
		Misc3llan3ousModVariables.PlayerVariables loaded = reloaded.getPlayerList().join("Steve").getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
		assertEquals(12.5, loaded.PortalCheckpointX);
		assertEquals("minecraft:the_nether", loaded.PortalCheckpointDimension);
		// Map variables set through the overworld read back through the End, so one copy serves
		// the whole save. World variables stay per dimension: the Nether keeps its value and the
		// overworld's stays empty.
		assertEquals(7, Misc3llan3ousModVariables.MapVariables.get(reloaded.getLevel(Level.END)).ToKCount);
		assertEquals("nether", Misc3llan3ousModVariables.WorldVariables.get(reloaded.getLevel(Level.NETHER)).AlgoboGrabbingItems);
		assertEquals("", Misc3llan3ousModVariables.WorldVariables.get(reloaded.overworld()).AlgoboGrabbingItems);
	}
}
