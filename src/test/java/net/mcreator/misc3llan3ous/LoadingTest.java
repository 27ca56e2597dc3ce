/*
 * Checks what the mod sets up when the game starts: its three config files and their defaults, a
 * config edit read by the next server, its game rules with their defaults and shared values, and
 * its sound events.
 */
package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.mcreator.misc3llan3ous.configuration.ConfigsConfiguration;
import net.mcreator.misc3llan3ous.configuration.GamerulesConfigsConfiguration;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;

class LoadingTest {
	@Test
	void configsAreWrittenWithDefaultsAndAnEditedValueIsReadAtTheNextStart() throws Exception {
		// The first server start writes the config files into the game directory's config folder,
		// so they exist before the checks below.
		TestGame.newServer();
		Path config = TestGame.GAME_DIR.resolve("config");
		for (String file : new String[] { "misc3llan3ous-config.toml", "misc3llan3ous_special_drops.toml", "misc3llan3ous_gamerules-server.toml" })
			assertTrue(Files.exists(config.resolve(file)), file);
		assertEquals("NETHER", ConfigsConfiguration.CV_DEFAULT_BEHAVIOR.get());
		assertFalse(GamerulesConfigsConfiguration.USE_CONFIG.get());
		Path gamerules = config.resolve("misc3llan3ous_gamerules-server.toml");
		String text = Files.readString(gamerules);
		// Flips only the override switch by exact text replacement; if the file's wording differs,
		// replace does nothing and the check after the restart fails.
		Files.writeString(gamerules, text.replace("\"Override gamerules with this config\" = false", "\"Override gamerules with this config\" = true"));
		try {
			TestGame.newServer();
			assertTrue(GamerulesConfigsConfiguration.USE_CONFIG.get());
		} finally {
			// Puts the original text back and starts one more server, so the restored false value
			// is read again for any later test.
			Files.writeString(gamerules, text);
			TestGame.newServer();
		}
	}

	@Test
	void gameRulesExistWithTheirDefaultsAndASetRuleReadsBack() {
		MinecraftServer server = TestGame.newServer();
		GameRules rules = server.overworld().getLevelData().getGameRules();
		assertEquals(1000, rules.getInt(Misc3llan3ousModGameRules.MISC_3_GUST_CHARGE_LIFETIME));
		assertFalse(rules.getBoolean(Misc3llan3ousModGameRules.MISC_3_LESS_LAGGY_BS_ARMOR));
		// Counts every registered rule whose id begins with misc3, so adding or removing a mod
		// rule changes the expected 29.
		assertEquals(29, GameRules.types().keySet().stream().filter(k -> k.getId().startsWith("misc3")).count());
		// A value set through the overworld's rules reads back from the Nether, so one rule set
		// serves both levels of the server.
		rules.getRule(Misc3llan3ousModGameRules.MISC_3_TOK_CHANCE).set(42, server);
		assertEquals(42, server.getLevel(net.minecraft.world.level.Level.NETHER).getLevelData().getGameRules().getInt(Misc3llan3ousModGameRules.MISC_3_TOK_CHANCE));
	}

	@Test
	void soundsAreRegisteredUnderTheModsNamespace() {
		TestGame.boot();
		for (String id : new String[] { "entity.gust.thrown", "entity.gust.deflect", "dash_end", "dash_start", "entity.ghust.ambient", "entity.ghust.death", "entity.ghust.hurt", "entity.ghust.warn" })
			assertNotNull(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.fromNamespaceAndPath("misc3llan3ous", id)), id);
	}
}
