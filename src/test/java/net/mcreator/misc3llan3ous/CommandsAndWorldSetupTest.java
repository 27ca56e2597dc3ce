/*
 * Tests the mod's server commands, its gamerule config and a rule-driven armor effect. The
 * dimension commands must keep their argument text through a full server stop and restart from the
 * same world folder. The gamerule config must change a rule only while its override flag is on,
 * and the file is put back afterwards. Further checks cover the baa steel armor effect timing
 * under the less-laggy rule and which senders may read or change the mod's gamerules.
 */
package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables.MapVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.neoforged.fml.loading.StandInLauncher;

class CommandsAndWorldSetupTest {
	@Test
	void dimensionCommandsStoreTheirTextInTheMapVariables() throws Exception {
		// The world lives in its own temp folder under TestGame.GAME_DIR, so the second
		// startServer reopens the saved data.
		Path world = Files.createTempDirectory(TestGame.GAME_DIR, "world");
		MinecraftServer server = StandInLauncher.startServer(world);
		// Maps each command to the MapVariables field it must fill.
		Map<String, Function<MapVariables, String>> commands = Map.of("setwaterlessdimensions", v -> v.WaterlessDimensions, "setsunlightdimensions", v -> v.SunlightDimensions,
				"setconstantsunlightdimensions", v -> v.ConstantSunlightDimensions, "setoverworldsystemsunlightdimensions", v -> v.OverworldSystemSunlightDimensions);
		// Each command runs from the console with two dimension ids, and the reload check expects
		// the whole text stored as given.
		commands.keySet().forEach(command -> server.runCommand(command + " minecraft:the_nether minecraft:the_end"));
		ServerPlayer player = server.getPlayerList().join("Steve");
		// A plain player must get the unknown-command error, as must the console when the argument
		// is missing.
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/setwaterlessdimensions minecraft:overworld");
		assertTrue(player.messages.get(0).startsWith("Unknown or incomplete command"));
		server.runCommand("setsunlightdimensions");
		assertTrue(server.consoleMessages.get(0).startsWith("Unknown or incomplete command"));
		server.stopServer();

		// Reading the fields from a fresh server on the same folder shows the values were saved,
		// not just held in memory.
		MinecraftServer reloaded = StandInLauncher.startServer(world);
		commands.values().forEach(field -> assertEquals("minecraft:the_nether minecraft:the_end", field.apply(MapVariables.get(reloaded.overworld()))));
	}

	@Test
	void theGameruleConfigOverridesTheRulesOnlyWhenAskedTo() throws Exception {
		Path config = TestGame.GAME_DIR.resolve("config").resolve("misc3llan3ous_gamerules-server.toml");
		// The first server start leaves the config file that the next line reads.
		TestGame.newServer();
		String text = Files.readString(config);
		// Only Chorus Veggies is flipped at first; with the override flag still false the rule
		// must stay true.
		String changed = text.replace("\"Chorus Veggies\" = true", "\"Chorus Veggies\" = false");
		try {
			Files.writeString(config, changed);
			GameRules kept = TestGame.newServer().overworld().getLevelData().getGameRules();
			assertTrue(kept.getBoolean(Misc3llan3ousModGameRules.MISC_3_CHORUS_VEGGIES));
			// Turning the override on must make the rule follow the config and read false.
			Files.writeString(config, changed.replace("\"Override gamerules with this config\" = false", "\"Override gamerules with this config\" = true"));
			GameRules overridden = TestGame.newServer().overworld().getLevelData().getGameRules();
			assertFalse(overridden.getBoolean(Misc3llan3ousModGameRules.MISC_3_CHORUS_VEGGIES));
		} finally {
			// The original text is written back and a server started, so later tests load the
			// default config.
			Files.writeString(config, text);
			TestGame.newServer();
		}
	}

	@Test
	void baaSteelArmorGivesItsEffectsAtTheRateTheLessLaggyRuleSets() {
		MinecraftServer server = TestGame.newServer();
		ServerPlayer bare = server.getPlayerList().join("Bare");
		ServerPlayer armored = server.getPlayerList().join("Armored");
		// Equips the four items that Misc3landsTestMod registers, picking each id by slot.
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET })
			armored.setItemSlot(slot, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("misc3lands:baa_steel_armor_" + (slot == EquipmentSlot.HEAD ? "helmet"
					: slot == EquipmentSlot.CHEST ? "chestplate" : slot == EquipmentSlot.LEGS ? "leggings" : "boots")))));
		server.runTicks(5);
		// After 5 ticks SLIGHT_SPEED must show duration 6 and ANTIGRAVITY amplifier 19, while the
		// bare player gets no PERKS_ON_DAMAGE_ACTIVE.
		assertEquals(6, armored.getEffect(Misc3llan3ousModMobEffects.SLIGHT_SPEED).getDuration());
		assertEquals(19, armored.getEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY).getAmplifier());
		assertFalse(bare.hasEffect(Misc3llan3ousModMobEffects.PERKS_ON_DAMAGE_ACTIVE));
		server.getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_LESS_LAGGY_BS_ARMOR).set(true, server);
		server.runTicks(5);
		// With the rule on, the duration reads 11 and three ticks later 8, so it counts down 11 -
		// 3 = 8 without a refresh in between.
		assertEquals(11, armored.getEffect(Misc3llan3ousModMobEffects.SLIGHT_SPEED).getDuration());
		server.runTicks(3);
		assertEquals(8, armored.getEffect(Misc3llan3ousModMobEffects.SLIGHT_SPEED).getDuration());
	}

	@Test
	void theGameruleCommandTellsAndSetsTheModsRulesForTheConsoleAndOperatorsOnly() {
		MinecraftServer server = TestGame.newServer();
		ServerPlayer player = server.getPlayerList().join("Diver");
		// Without permission the player gets the unknown-command error for the mod's gamerule.
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/gamerule misc3ABTrident false");
		assertTrue(player.messages.get(0).startsWith("Unknown or incomplete command"));
		// The enchanted trident plus a water bucket in the inventory must give STEP_HEIGHT after
		// one tick.
		ItemStack trident = new ItemStack(Misc3llan3ousModItems.ANCIENT_BRONZE_TRIDENT.get());
		trident.enchant(server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING), 1);
		player.setItemInHand(InteractionHand.MAIN_HAND, trident);
		player.getInventory().add(new ItemStack(Items.WATER_BUCKET));
		server.tickServer();
		assertTrue(player.hasEffect(Misc3llan3ousModMobEffects.STEP_HEIGHT));
		// Setting the rule to false from the console returns 0, and two ticks later the effect
		// must be gone.
		assertEquals(0, server.runCommand("gamerule misc3ABTrident false"));
		server.runTicks(2);
		assertFalse(player.hasEffect(Misc3llan3ousModMobEffects.STEP_HEIGHT));
		// Permission level 2 lets the player set the lifetime; the command returns the new value,
		// 40.
		player.setPermissionLevel(2);
		assertEquals(40, server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/gamerule misc3GustChargeLifetime 40"));
		// The charge must be removed within 42 ticks of spawning once the lifetime is 40.
		Entity charge = TestGame.spawn(Misc3llan3ousModEntities.GUST_CHARGE_PROJECTILE.get(), server.overworld(), 40.5, 100, 0.5);
		server.runTicks(42);
		assertTrue(charge.isRemoved());
		server.runCommand("gamerule misc3GustChargeLifetime");
		// The console log must hold exactly the set message and the query reply, in that order.
		assertEquals(List.of("Gamerule misc3ABTrident is now set to: false", "Gamerule misc3GustChargeLifetime is currently set to: 40"), server.consoleMessages);
	}
}
