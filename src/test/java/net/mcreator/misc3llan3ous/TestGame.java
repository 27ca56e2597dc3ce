package net.mcreator.misc3llan3ous;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInLauncher;

/**
 * Boots the mod once through the stand-in launcher, as the game would, and starts servers on fresh
 * worlds.
 */
public final class TestGame {
	public static final Path GAME_DIR;

	static {
		try {
			GAME_DIR = Files.createTempDirectory("misc3llan3ous-test");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		StandInLauncher.load(GAME_DIR);
	}

	private TestGame() {
	}

	/** Makes sure the mod is loaded. */
	public static void boot() {
	}

	/** Puts a new entity of this type at the position and adds it to the level. */
	public static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double y, double z) {
		T entity = type.create(level);
		entity.moveTo(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	/** A new stack of the item with the enchantment, by id, at the level. */
	public static ItemStack enchanted(MinecraftServer server, Item item, String enchantment, int lvl) {
		ItemStack stack = new ItemStack(item);
		stack.enchant(server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(enchantment))), lvl);
		return stack;
	}

	public static MinecraftServer newServer() {
		try {
			return StandInLauncher.startServer(Files.createTempDirectory(GAME_DIR, "world"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
