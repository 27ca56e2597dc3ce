/*
 * Checks the mod's registered content: the registry summary printed at launch, creative tab order,
 * fuel and compost values, JEI info pages, villager trades, spawn eggs and the ancient mine's item
 * handler. Each test first boots the game through TestGame or starts a new server, then asserts on
 * registries or live objects. The launch test captures System.out to search the printed text.
 */
package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import mezz.jei.api.runtime.StandInJeiRuntime;
import net.mcreator.misc3llan3ous.block.entity.AncientMineBlockEntity;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModBlocks;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModTabs;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModVillagerProfessions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

class ContentTest {
	@Test
	void theStartListsEveryRegisteredId() throws Exception {
		// Booting first makes the registries ready before the launcher prints them.
		TestGame.boot();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output goes into a byte buffer, and the finally block restores System.out even if main
		// throws.
		System.setOut(new PrintStream(printed));
		try {
			StandInLauncher.main(new String[] { Files.createTempDirectory(TestGame.GAME_DIR, "start").toString() });
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		// Each entry is a substring; a count in parentheses is the number of entries printed for
		// that registry. The trailing comma in ancient_mine requires a comma right after the id,
		// so a longer id that starts with ancient_mine alone would not match.
		for (String id : List.of("misc3llan3ous:zuberoxum", "misc3llan3ous:ancient_mine,", "misc3llan3ous:ghust_spawn_egg", "minecraft:block (15)", "minecraft:block_entity_type (2)", "minecraft:entity_type (12)",
				"minecraft:menu (2)", "minecraft:creative_mode_tab (1)", "minecraft:villager_profession (1)", "minecraft:mob_effect (35)", "minecraft:potion (6)", "minecraft:sound_event (8)",
				"minecraft:attribute (2)", "misc3llan3ous-config.toml: Chorus Veggies.Default Behavior = NETHER"))
			assertTrue(text.contains(id), id);
	}

	@Test
	void theCreativeTabListsItsItemsInTheFilesOrder() {
		TestGame.boot();
		CreativeModeTab tab = Misc3llan3ousModTabs.MISC3LLAN3OUS.get();
		// Null feature flags and holder lookup are passed; buildContents fills the display list
		// read next.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(null, false, null));
		List<Item> items = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
		// 85 items, with the first three and the item at index 84 fixed, pin down the tab's order
		// at both ends.
		assertEquals(85, items.size());
		assertEquals(List.of(Misc3llan3ousModItems.RAW_ANCIENT_BRONZE.get(), Misc3llan3ousModBlocks.BLOCK_OF_RAW_ANCIENT_BRONZE.get().asItem(), Misc3llan3ousModItems.ANCIENT_BRONZE_INGOT.get()),
				items.subList(0, 3));
		assertEquals(Misc3llan3ousModItems.COOKED_GHUST_TENTACLE.get(), items.get(84));
	}

	@Test
	void superkelpPelletsBurnAndCompost() {
		TestGame.boot();
		// A pellet burns 2000 ticks and its block 20000, ten times as long; the paste must not
		// burn at all.
		assertEquals(2000, new ItemStack(Misc3llan3ousModItems.SUPERKELP_PELLET.get()).getBurnTime(RecipeType.SMELTING));
		assertEquals(20000, new ItemStack(Misc3llan3ousModBlocks.BLOCK_OF_SUPERKELP_PELLETS.get()).getBurnTime(RecipeType.SMELTING));
		assertEquals(0, new ItemStack(Misc3llan3ousModItems.SUPERKELP_PASTE.get()).getBurnTime(RecipeType.SMELTING));
		ServerLevel level = TestGame.newServer().overworld();
		BlockPos pos = new BlockPos(0, 0, 0);
		// Flag 3 places the composter at the origin, and each of three pellets must raise LEVEL by
		// exactly one, from 1 to 3.
		level.setBlock(pos, Blocks.COMPOSTER.defaultBlockState(), 3);
		for (int i = 1; i <= 3; i++)
			assertEquals(i, ComposterBlock.insertItem(level, level.getBlockState(pos), pos, new ItemStack(Misc3llan3ousModItems.SUPERKELP_PELLET.get())).getValue(ComposterBlock.LEVEL));
	}

	@Test
	void jeiReceivesEachInfoPageWithItsStacks() {
		TestGame.boot();
		List<StandInJeiRuntime.InfoPage> pages = StandInJeiRuntime.getInfoPages();
		// Ten pages are expected, the first holding only leather with its jei text key.
		assertEquals(10, pages.size());
		assertEquals(List.of(Items.LEATHER), pages.get(0).stacks().stream().map(ItemStack::getItem).toList());
		assertEquals("jei.misc3llan3ous.leather_jei_info", pages.get(0).texts().get(0).getString());
		// One page must list seven stacks starting with the boarlin iron sword.
		assertTrue(pages.stream().anyMatch(p -> p.stacks().size() == 7 && p.stacks().get(0).is(Misc3llan3ousModItems.BOARLIN_IRON_SWORD.get())));
	}

	@Test
	void theArcanistGetsTradesAtEveryLevelAndOtherProfessionsNone() {
		TestGame.newServer();
		for (int level = 1; level <= 5; level++) {
			// The arcanist needs trades at all five levels, while the cleric must have none at any
			// level.
			assertTrue(VillagerTrades.TRADES.get(Misc3llan3ousModVillagerProfessions.ARCANIST.get()).get(level).length > 0, "level " + level);
			assertEquals(0, VillagerTrades.TRADES.get(VillagerProfession.CLERIC).get(level).length);
		}
		// The first level-1 offer, built with null arguments, must yield a superkelp pellet.
		assertSame(Misc3llan3ousModItems.SUPERKELP_PELLET.get(), VillagerTrades.TRADES.get(Misc3llan3ousModVillagerProfessions.ARCANIST.get()).get(1)[0].getOffer(null, null).getResult().getItem());
	}

	@Test
	void spawnEggsSpawnTheirMobsAndTheMineHandsOutItsInventory() {
		MinecraftServer server = TestGame.newServer();
		ServerLevel level = server.overworld();
		ServerPlayer player = server.getPlayerList().join("Steve");
		// Types and eggs are parallel lists; index i of one matches index i of the other.
		List<EntityType<?>> types = List.of(Misc3llan3ousModEntities.KHALU.get(), Misc3llan3ousModEntities.ALGOBO.get(), Misc3llan3ousModEntities.BOARLIN.get(), Misc3llan3ousModEntities.BENT_SPOON.get(),
				Misc3llan3ousModEntities.GHUST.get(), Misc3llan3ousModEntities.ZOMBIFIED_BOARLIN.get());
		List<Item> eggs = List.of(Misc3llan3ousModItems.KHALU_SPAWN_EGG.get(), Misc3llan3ousModItems.ALGOBO_SPAWN_EGG.get(), Misc3llan3ousModItems.BOARLIN_SPAWN_EGG.get(),
				Misc3llan3ousModItems.BENT_SPOON_SPAWN_EGG.get(), Misc3llan3ousModItems.GHUST_SPAWN_EGG.get(), Misc3llan3ousModItems.ZOMBIFIED_BOARLIN_SPAWN_EGG.get());
		for (int i = 0; i < eggs.size(); i++) {
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(eggs.get(i)));
			// Each egg is used on the top face of the block at y -1, 4 blocks apart, and exactly
			// one mob of the matching type must then exist.
			player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockPos(i * 4, -1, 0), Direction.UP);
			EntityType<?> type = types.get(i);
			assertEquals(1, level.getAllEntities().stream().map(Entity::getType).filter(t -> t == type).count(), BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
		}
		BlockPos mine = new BlockPos(0, 3, 9);
		level.setBlock(mine, Misc3llan3ousModBlocks.ANCIENT_MINE.get().defaultBlockState(), 3);
		// The capability lookup from the north side must return the very handler the mine's block
		// entity holds.
		IItemHandler handler = level.getCapability(Capabilities.ItemHandler.BLOCK, mine, Direction.NORTH);
		assertSame(((AncientMineBlockEntity) level.getBlockEntity(mine)).getItemHandler(), handler);
		assertInstanceOf(IItemHandler.class, handler);
	}
}
