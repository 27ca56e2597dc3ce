/*
 * Spawns the mod's two kelpfish mobs, khalus and algobos, and checks their spawn data, taming and
 * feeding by right-click, sea-pickle farming, revenge targeting, loot and pouch menus and screens.
 * Two players join every test's server, so each test has an owner and a second, unrelated player
 * whose clicks can be checked. Interactions go through interactOn with a chosen item in hand.
 * clickUntil repeats a feeding click until a condition holds, because taming and breeding are
 * reached only after some number of clicks. drops and lootingSword are static and package-visible,
 * so other tests in the package can use them.
 */
package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.mcreator.misc3llan3ous.client.gui.AlgoboFoodPouchScreen;
import net.mcreator.misc3llan3ous.client.gui.KhaluPicklePouchScreen;
import net.mcreator.misc3llan3ous.entity.AlgoboEntity;
import net.mcreator.misc3llan3ous.entity.KhaluEntity;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.mcreator.misc3llan3ous.world.inventory.AlgoboFoodPouchMenu;
import net.mcreator.misc3llan3ous.world.inventory.KhaluPicklePouchMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;

/** Khalus and Algobos, the two kelpfish, and their pouches. */
class KelpfishTest {
	/**
	 * JUnit builds a new instance for each test method, so both players join a fresh server every
	 * time.
	 */
	private final MinecraftServer server = TestGame.newServer();
	private final ServerLevel level = server.overworld();
	private final ServerPlayer steve = server.getPlayerList().join("Steve");
	private final ServerPlayer alex = server.getPlayerList().join("Alex");

	/**
	 * Spawns through the test helper, while the first test uses the entity type's own spawn with
	 * the spawn-egg reason.
	 */
	private KhaluEntity khalu(double x, double y, double z) {
		return TestGame.spawn(Misc3llan3ousModEntities.KHALU.get(), level, x, y, z);
	}

	private AlgoboEntity algobo(double x, double y, double z) {
		return TestGame.spawn(Misc3llan3ousModEntities.ALGOBO.get(), level, x, y, z);
	}

	/** Right-clicks with a full stack of the item until the condition holds (at most 300 times). */
	private static void clickUntil(ServerPlayer player, Entity target, Item item, BooleanSupplier done) {
		// Each click gets a fresh stack of 64, so the hand never runs out. The loop stops as soon
		// as the condition holds, and the assertion after it fails the test if 300 clicks weren't
		// enough.
		for (int clicks = 0; clicks < 300 && !done.getAsBoolean(); clicks++) {
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, 64));
			player.interactOn(target, InteractionHand.MAIN_HAND);
		}
		assertTrue(done.getAsBoolean());
	}

	/** The stacks lying on the ground, for the mob tests' drops. */

	static List<ItemStack> drops(ServerLevel level) {
		// Only item entities count, and empty stacks are skipped. The order is that of
		// getAllEntities.
		return level.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).filter(s -> !s.isEmpty()).toList();
	}

	/** An iron sword with Looting III, which the special drops count as looting power 3. */
	static ItemStack lootingSword(ServerLevel level) {
		// Built with lookupOrThrow on the level's registry access, so a level is all it needs.
		ItemStack sword = new ItemStack(Items.IRON_SWORD);
		sword.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING), 3);
		return sword;
	}

	@Test
	void kelpfishSpawnWithReactionTimesAndKhalusWithSeaPickles() {
		// Spawned with the spawn-egg reason, the khalu holds 1 or 2 sea pickles in slot 0 and the
		// algobo's slot 0 is empty.
		KhaluEntity khalu = Misc3llan3ousModEntities.KHALU.get().spawn(level, BlockPos.ZERO, MobSpawnType.SPAWN_EGG);
		AlgoboEntity algobo = Misc3llan3ousModEntities.ALGOBO.get().spawn(level, new BlockPos(4, 0, 0), MobSpawnType.SPAWN_EGG);
		ItemStack pickles = khalu.getCapability(Capabilities.ItemHandler.ENTITY, null).getStackInSlot(0);
		assertTrue(pickles.is(Items.SEA_PICKLE) && pickles.getCount() >= 1 && pickles.getCount() <= 2);
		assertTrue(algobo.getCapability(Capabilities.ItemHandler.ENTITY, null).getStackInSlot(0).isEmpty());
		int[] times = { khalu.getEntityData().get(KhaluEntity.DATA_QuickReactionTime), khalu.getEntityData().get(KhaluEntity.DATA_ReactionTime),
				khalu.getEntityData().get(KhaluEntity.DATA_SluggishReactionTime), algobo.getEntityData().get(AlgoboEntity.DATA_QuickReactionTime),
				algobo.getEntityData().get(AlgoboEntity.DATA_ReactionTime), algobo.getEntityData().get(AlgoboEntity.DATA_SluggishReactionTime) };
		// i is 0 for the khalu's three times and 3 for the algobo's. The quick time lies in 5..9,
		// the normal one in 0..9 and the sluggish one in 60..99.
		for (int i = 0; i < 6; i += 3) {
			assertTrue(times[i] >= 5 && times[i] <= 9);
			assertTrue(times[i + 1] >= 0 && times[i + 1] <= 9);
			assertTrue(times[i + 2] >= 60 && times[i + 2] <= 99);
		}
	}

	@Test
	void khalusSinkInOpenWaterAndFarmSeaPicklesOnlyUnderTheHarvestingRule() {
		// A six-deep water column at x = 30 for the swimmer and one water block at x = 20 for the
		// farmer. AI is turned off on both.
		for (int y = 0; y < 6; y++)
			level.setBlock(new BlockPos(30, y, 0), Blocks.WATER.defaultBlockState(), 3);
		level.setBlock(new BlockPos(20, 0, 0), Blocks.WATER.defaultBlockState(), 3);
		KhaluEntity farmer = khalu(20.5, 0, 0.5);
		KhaluEntity swimmer = khalu(30.5, 4, 0.5);
		farmer.setNoAi(true);
		swimmer.setNoAi(true);
		farmer.getInventory().setStackInSlot(0, new ItemStack(Items.SEA_PICKLE));
		ItemEntity loose = new ItemEntity(level, 20.5, 0, 0.5, new ItemStack(Items.SEA_PICKLE, 3));
		level.addFreshEntity(loose);
		// With harvesting off, 20 ticks start the swimmer sinking, but the farmer keeps its single
		// pickle and the three loose ones stay on the ground.
		server.getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_KELPFISH_HARVESTING).set(false, server);
		server.runTicks(20);
		assertTrue(swimmer.getEntityData().get(KhaluEntity.DATA_Sinking));
		assertEquals(1, farmer.getInventory().getStackInSlot(0).getCount());
		assertTrue(loose.isAlive());
		// With harvesting on, within 20 ticks the loose stack is taken and one pickle is planted
		// in the water block. Of the 1 + 3 pickles, 3 are left, and the farmer isn't sinking.
		server.getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_KELPFISH_HARVESTING).set(true, server);
		server.runTicks(20);
		assertFalse(loose.isAlive());
		assertSame(Blocks.SEA_PICKLE, level.getBlockState(new BlockPos(20, 0, 0)).getBlock());
		assertEquals(3, farmer.getInventory().getStackInSlot(0).getCount());
		assertFalse(farmer.getEntityData().get(KhaluEntity.DATA_Sinking));
		// After 40 more ticks the swimmer is on the ground and no longer sinking.
		server.runTicks(40);
		assertTrue(swimmer.onGround());
		assertFalse(swimmer.getEntityData().get(KhaluEntity.DATA_Sinking));
	}

	@Test
	void boneMealTamesAWildKhaluHealsItForItsOwnerAndMultipliesItAtFullHealth() {
		KhaluEntity khalu = khalu(0, 0, 0);
		steve.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		// An empty-hand click doesn't tame.
		steve.interactOn(khalu, InteractionHand.MAIN_HAND);
		assertFalse(khalu.isTame());
		clickUntil(steve, khalu, Items.BONE_MEAL, khalu::isTame);
		assertSame(steve, khalu.getOwner());
		// The other player's bone meal on the owner's hurt khalu isn't used up and starts no
		// healing aura.
		alex.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BONE_MEAL, 5));
		khalu.setHealth(10);
		alex.interactOn(khalu, InteractionHand.MAIN_HAND);
		assertEquals(5, alex.getMainHandItem().getCount());
		assertFalse(khalu.hasEffect(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT));
		// The owner's click uses one bone meal (5 to 4) and starts the healing aura, which brings
		// the khalu to full health within 60 ticks.
		steve.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BONE_MEAL, 5));
		steve.interactOn(khalu, InteractionHand.MAIN_HAND);
		assertEquals(4, steve.getMainHandItem().getCount());
		assertTrue(khalu.hasEffect(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT));
		server.runTicks(60);
		assertEquals(khalu.getMaxHealth(), khalu.getHealth());
		// At full health, the owner's bone meal clicks end with a second khalu and grant the
		// fragmentation advancement.
		clickUntil(steve, khalu, Items.BONE_MEAL, () -> level.getAllEntities().stream().filter(e -> e instanceof KhaluEntity).count() == 2);
		assertTrue(steve.getAdvancements().getOrStartProgress(server.getAdvancements().get(ResourceLocation.parse("misc3llan3ous:the_laminaria_ichthyoforma_and_fragmentation"))).isDone());
	}

	@Test
	void algoboFoodTamesAWildAlgoboAndHealsOrMultipliesItOnlyForItsOwner() {
		AlgoboEntity algobo = algobo(0, 0, 0);
		// Bones aren't taken, and sea pickles aren't taken while the algobo is aggressive.
		steve.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BONE, 3));
		steve.interactOn(algobo, InteractionHand.MAIN_HAND);
		assertEquals(3, steve.getMainHandItem().getCount());
		algobo.setAggressive(true);
		steve.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SEA_PICKLE, 3));
		steve.interactOn(algobo, InteractionHand.MAIN_HAND);
		assertEquals(3, steve.getMainHandItem().getCount());
		algobo.setAggressive(false);
		clickUntil(steve, algobo, Items.SEA_PICKLE, algobo::isTame);
		// After taming, the last-hurt-by value is the text "null" and not a player UUID.
		assertEquals("null", algobo.getEntityData().get(AlgoboEntity.DATA_LastHurtBy));
		algobo.setHealth(10);
		// A non-owner's off-hand pickles aren't used, even though the click names the main hand.
		alex.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.SEA_PICKLE, 3));
		alex.interactOn(algobo, InteractionHand.MAIN_HAND);
		assertEquals(3, alex.getOffhandItem().getCount());
		steve.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		// The owner's off-hand pickles are used with an empty main hand (3 to 2), and health is
		// above 10 after the next tick.
		steve.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.SEA_PICKLE, 3));
		steve.interactOn(algobo, InteractionHand.MAIN_HAND);
		assertEquals(2, steve.getOffhandItem().getCount());
		server.tickServer();
		assertTrue(algobo.getHealth() > 10);
		algobo.setHealth(algobo.getMaxHealth());
		clickUntil(steve, algobo, Items.SEA_PICKLE, () -> level.getAllEntities().stream().filter(e -> e instanceof AlgoboEntity).count() == 2);
	}

	@Test
	void anAlgoboForgivesOnlyWhenItsFoeIsOver48BlocksAway() {
		AlgoboEntity algobo = algobo(0, 0, 0);
		algobo.getEntityData().set(AlgoboEntity.DATA_LastHurtBy, steve.getStringUUID());
		// At 40 blocks away the grudge stays. At 60 blocks it resets to "null".
		steve.moveTo(40, 0, 0);
		server.tickServer();
		assertEquals(steve.getStringUUID(), algobo.getEntityData().get(AlgoboEntity.DATA_LastHurtBy));
		steve.moveTo(60, 0, 0);
		server.tickServer();
		assertEquals("null", algobo.getEntityData().get(AlgoboEntity.DATA_LastHurtBy));
	}

	@Test
	void aKhalusDeathSetsWildAlgobosOnItsKillerAndKelpfishDropFromTheirOwnTagsUnlessTamed() {
		steve.setItemInHand(InteractionHand.MAIN_HAND, lootingSword(level));
		AlgoboEntity wild = algobo(3, 0, 0);
		AlgoboEntity tame = algobo(-3, 0, 0);
		tame.tame(alex);
		KhaluEntity raw = khalu(0, 0, 2);
		KhaluEntity burning = khalu(0, 0, 4);
		burning.setRemainingFireTicks(100);
		KhaluEntity owned = khalu(0, 0, 6);
		owned.tame(steve);
		// Three khalus take 100 damage from steve: one plain, one burning and one owned by steve.
		for (LivingEntity kelpfish : List.of(raw, burning, owned))
			kelpfish.hurt(steve.damageSources().playerAttack(steve), 100);
		// The wild algobo targets the killer and stores his UUID, while the algobo tamed to alex
		// gets no target.
		assertSame(steve, wild.getTarget());
		assertEquals(steve.getStringUUID(), wild.getEntityData().get(AlgoboEntity.DATA_LastHurtBy));
		assertNull(tame.getTarget());
		// Sea pickles aside, the three deaths drop exactly one superkelp paste and then one
		// superkelp pellet.
		List<Item> dropped = drops(level).stream().map(ItemStack::getItem).filter(i -> i != Items.SEA_PICKLE).toList();
		assertEquals(List.of(Misc3llan3ousModItems.SUPERKELP_PASTE.get(), Misc3llan3ousModItems.SUPERKELP_PELLET.get()), dropped);
		// Eight wild algobos killed with the Looting III sword drop more than one paste in all.
		for (int i = 0; i < 8; i++)
			algobo(20, 0, i * 2).hurt(steve.damageSources().playerAttack(steve), 100);
		assertTrue(drops(level).stream().filter(s -> s.is(Misc3llan3ousModItems.SUPERKELP_PASTE.get())).count() > 1);
		tame.hurt(steve.damageSources().playerAttack(steve), 100);
		assertTrue(drops(level).size() > 2);
		// With mob loot off, five more kills add nothing to the ground.
		server.getGameRules().getRule(GameRules.RULE_DOMOBLOOT).set(false, server);
		int before = drops(level).size();
		for (int i = 0; i < 5; i++)
			algobo(30, 0, i * 2).hurt(steve.damageSources().playerAttack(steve), 100);
		assertEquals(before, drops(level).size());
	}

	@Test
	void anAlgoboHurtByAPlayerAndKilledByAFallDropsAsThatPlayersKill() {
		ServerPlayer dev = server.getPlayerList().join("Dev");
		dev.setItemInHand(InteractionHand.MAIN_HAND, lootingSword(level));
		// A fall death with no earlier player hit drops nothing.
		algobo(-3, 0, 0).hurt(dev.damageSources().fall(), 100);
		assertEquals(List.of(), drops(level));
		AlgoboEntity hit = algobo(3, 0, 0);
		// The hit sends no message. The later fall death reports looting power 3.0, the level of
		// the hitter's sword.
		dev.attack(hit);
		assertTrue(dev.messages.isEmpty());
		hit.hurt(dev.damageSources().fall(), 100);
		assertTrue(dev.messages.contains("Looting Power was: 3.0"), dev.messages.toString());
	}

	@Test
	void theOwnersRightClickOpensThePouchWhichOthersAndToolHoldersGetClosed() {
		AlgoboEntity algobo = algobo(0, 0, 0);
		algobo.tame(steve);
		algobo.getInventory().setStackInSlot(0, new ItemStack(Items.SEA_PICKLE, 5));
		steve.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		// The owner's empty-hand click opens the food pouch on the server and in the client-side
		// copy, both showing the 5 pickles. Slot 0 refuses bones.
		steve.interactOn(algobo, InteractionHand.MAIN_HAND);
		AlgoboFoodPouchMenu menu = assertInstanceOf(AlgoboFoodPouchMenu.class, steve.containerMenu);
		assertEquals(5, menu.getSlot(0).getItem().getCount());
		assertFalse(menu.getSlot(0).mayPlace(new ItemStack(Items.BONE)));
		AlgoboFoodPouchMenu shown = assertInstanceOf(AlgoboFoodPouchMenu.class, steve.clientMenu);
		assertEquals(5, shown.getSlot(0).getItem().getCount());
		// Rendering the screen made for the client menu draws exactly one texture, the pouch
		// image.
		Screen screen = MenuScreens.create(shown, steve.getInventory(), algobo.getDisplayName());
		GuiGraphics graphics = new GuiGraphics();
		assertInstanceOf(AlgoboFoodPouchScreen.class, screen).render(graphics, 0, 0, 0);
		assertEquals(List.of(ResourceLocation.parse("misc3llan3ous:textures/screens/algobo_food_pouch.png")), graphics.blitted);
		// A lead, a name tag or a sea pickle in hand leaves the player's own inventory menu open.
		for (Item tool : List.of(Items.LEAD, Items.NAME_TAG, Items.SEA_PICKLE)) {
			steve.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(tool));
			steve.interactOn(algobo, InteractionHand.MAIN_HAND);
			assertSame(steve.inventoryMenu, steve.containerMenu, tool.toString());
		}
		// A non-owner's empty-hand click opens nothing.
		alex.interactOn(algobo, InteractionHand.MAIN_HAND);
		assertSame(alex.inventoryMenu, alex.containerMenu);

		KhaluEntity khalu = khalu(4, 0, 0);
		khalu.tame(steve);
		steve.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		steve.interactOn(khalu, InteractionHand.MAIN_HAND);
		// The khalu pouch's slot accepts sea pickles, and its screen draws only the khalu pouch
		// texture.
		assertTrue(assertInstanceOf(KhaluPicklePouchMenu.class, steve.containerMenu).getSlot(0).mayPlace(new ItemStack(Items.SEA_PICKLE)));
		graphics = new GuiGraphics();
		assertInstanceOf(KhaluPicklePouchScreen.class, MenuScreens.create(steve.clientMenu, steve.getInventory(), khalu.getDisplayName())).render(graphics, 0, 0, 0);
		assertEquals(List.of(ResourceLocation.parse("misc3llan3ous:textures/screens/khalu_pickle_pouch.png")), graphics.blitted);
		// Bone meal in hand doesn't open the pouch.
		steve.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BONE_MEAL));
		steve.interactOn(khalu, InteractionHand.MAIN_HAND);
		assertSame(steve.inventoryMenu, steve.containerMenu);
		// In creative mode a non-owner can open the khalu pouch.
		alex.setGameMode(net.minecraft.world.level.GameType.CREATIVE);
		alex.interactOn(khalu, InteractionHand.MAIN_HAND);
		assertInstanceOf(KhaluPicklePouchMenu.class, alex.containerMenu);
	}
}
