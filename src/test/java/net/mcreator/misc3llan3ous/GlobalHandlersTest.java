/*
 * Tests each handler through ordinary player actions on a fresh test server. Players draw bows,
 * attack with enchanted swords, kill mobs, and use tools and paste on blocks. The tests then check
 * effects, damage, fire, drops and durability. Helpers join players at chosen x positions holding
 * a given stack, read effect amplifiers with -1 for a missing effect, kill a mob and collect what
 * it dropped, and pick up items around a block.
 */
package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.phys.AABB;

/** The four game-bus handlers: bows drawn, attack enchantments, special death drops, right-clicks on blocks. */
class GlobalHandlersTest {
	private final MinecraftServer server = TestGame.newServer();
	private final ServerLevel level = server.overworld();

	/**
	 * Joins a player, moves it to (x, 0, 0) and puts the stack in the chosen hand; callers give
	 * each player a different x.
	 */
	private ServerPlayer player(String name, double x, InteractionHand hand, ItemStack held) {
		ServerPlayer player = server.getPlayerList().join(name);
		player.moveTo(x, 0, 0);
		player.setItemInHand(hand, held);
		return player;
	}

	private static int amplifier(ServerPlayer player, Holder<MobEffect> effect) {
		// Returns -1 when the effect is missing, so a missing effect cannot be mistaken for
		// amplifier 0.
		return player.hasEffect(effect) ? player.getEffect(effect).getAmplifier() : -1;
	}

	/**
	 * One enchantment case: the effect it grants and the amplifier expected with the bow drawn in
	 * the main hand and in the off hand.
	 */
	private record Drawn(String enchantment, Holder<MobEffect> effect, int mainHand, int offHand) {
	}

	@Test
	void drawingABowGivesItsEnchantmentsEffectsWhileDrawnInEitherHand() {
		// Level 2, no Power: the amplifier each gives while the bow is drawn in the main hand and in the off hand
		List<Drawn> cases = List.of(new Drawn("mobility", Misc3llan3ousModMobEffects.SLIGHT_SPEED, 60, 45), new Drawn("lightness", Misc3llan3ousModMobEffects.ANTIGRAVITY, 31, 29),
				new Drawn("reassurance", Misc3llan3ousModMobEffects.STEEL_SKIN, 3, 3));
		// Moves by 20 for each archer, so the six archers stand at x 20 to 120 and the plain
		// archer at 140.
		int x = 0;
		for (Drawn c : cases)
			for (InteractionHand hand : InteractionHand.values()) {
				// The name joins enchantment and hand, for example mobilityMAIN_HAND, so all six
				// archers get different names.
				ServerPlayer archer = player(c.enchantment() + hand, x += 20, hand, TestGame.enchanted(server, Items.BOW, "misc3llan3ous:" + c.enchantment(), 2));
				archer.gameMode.useItem(archer, level, archer.getItemInHand(hand), hand);
				// Three ticks of drawing, then the amplifier must match the hand; after release
				// and two more ticks, the effect must be gone.
				server.runTicks(3);
				assertEquals(hand == InteractionHand.MAIN_HAND ? c.mainHand() : c.offHand(), amplifier(archer, c.effect()), c.enchantment() + " " + hand);
				archer.releaseUsingItem();
				server.runTicks(2);
				assertFalse(archer.hasEffect(c.effect()));
			}
		ServerPlayer plain = player("Plain", x + 20, InteractionHand.MAIN_HAND, new ItemStack(Items.BOW));
		plain.gameMode.useItem(plain, level, plain.getMainHandItem(), InteractionHand.MAIN_HAND);
		server.runTicks(3);
		// A bow with no enchantments gives no effects at all.
		assertTrue(plain.getActiveEffects().isEmpty());
	}

	@Test
	void hitsWithEachAttackEnchantmentChangeTheDamageOrTheTargetAsItsBranchSays() {
		ServerPlayer knight = player("Knight", 0, InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD));
		Skeleton control = TestGame.spawn(EntityType.SKELETON, level, 2, 0, 0);
		knight.attack(control);
		// The damage an unenchanted iron sword deals a skeleton is the base that the enchanted
		// hits are measured against.
		float amount = control.getMaxHealth() - control.getHealth();
		// Rupture on a skeleton, denial on a d3t:greedy mob, redemption on an undead: amount + 0.6L + 0.6 + amount / 4
		Map<String, LivingEntity> targets = Map.of("rupture", TestGame.spawn(EntityType.SKELETON, level, 2, 0, 3), "denial", TestGame.spawn(EntityType.VILLAGER, level, 2, 0, 6),
				"redemption", TestGame.spawn(EntityType.SKELETON, level, 2, 0, 9));
		// Each target and sword is fresh, so the unspecified order of Map.of does not matter.
		targets.forEach((enchantment, target) -> {
			knight.setItemInHand(InteractionHand.MAIN_HAND, TestGame.enchanted(server, Items.IRON_SWORD, "misc3llan3ous:" + enchantment, 2));
			knight.attack(target);
			// With L = 2, 0.6 × 2 + 0.6 gives 1.8, and amount + amount / 4 gives amount × 1.25;
			// for example, a base of 6 expects 9.3.
			assertEquals(amount * 1.25 + 1.8, target.getMaxHealth() - target.getHealth(), 1e-4, enchantment);
		});
		assertEquals(30, targets.get("rupture").getEffect(MobEffects.WEAKNESS).getDuration());
		assertEquals(30, targets.get("denial").getEffect(MobEffects.WEAKNESS).getDuration());
		// Rupture and denial must inflict 30 ticks of Weakness, and redemption must set 120 ticks
		// of fire.
		assertEquals(120, targets.get("redemption").getRemainingFireTicks());
		// Herbicide slows a d3t:plants target and poisons the plants around it, whose poisoning comes back to nobody
		Creeper plant = TestGame.spawn(EntityType.CREEPER, level, 2, 0, 12);
		Creeper neighbour = TestGame.spawn(EntityType.CREEPER, level, 4, 0, 12);
		knight.setItemInHand(InteractionHand.MAIN_HAND, TestGame.enchanted(server, Items.IRON_SWORD, "misc3llan3ous:herbicide", 2));
		knight.attack(plant);
		// The plant target takes only the base damage, plus 30 ticks of Slowness.
		assertEquals(amount, plant.getMaxHealth() - plant.getHealth(), 1e-4);
		assertEquals(30, plant.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration());
		// The neighbour two blocks away takes 0.7 of the base damage and gets no Slowness.
		assertEquals(amount * 0.7, neighbour.getMaxHealth() - neighbour.getHealth(), 1e-4);
		assertFalse(neighbour.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		// A damage type in misc3llan3ous:does_not_trigger_attack_enchants is left alone
		Skeleton poisoned = TestGame.spawn(EntityType.SKELETON, level, 2, 0, 15);
		knight.setItemInHand(InteractionHand.MAIN_HAND, TestGame.enchanted(server, Items.IRON_SWORD, "misc3llan3ous:rupture", 2));
		// Hurts with the plant_poison damage type, with the knight as the attacker, while the
		// rupture sword is held.
		poisoned.hurt(new DamageSource(level.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("misc3llan3ous:plant_poison"))), knight), 5);
		// Exactly 5 is lost and no Weakness is added, so the hit was not boosted.
		assertEquals(poisoned.getMaxHealth() - 5, poisoned.getHealth(), 1e-4);
		assertFalse(poisoned.hasEffect(MobEffects.WEAKNESS));
		// Flyrend: the bow's level rides on the arrow it shot, so it counts even once the bow is put away
		ServerPlayer archer = player("Archer", 40, InteractionHand.MAIN_HAND, TestGame.enchanted(server, Items.BOW, "misc3llan3ous:flyrend", 2));
		archer.getInventory().add(new ItemStack(Items.ARROW, 4));
		Bat bat = TestGame.spawn(EntityType.BAT, level, 40, 1, 6);
		bat.setNoGravity(true);
		// Draws for 20 ticks, releases, lets one tick pass, then empties the hand before the arrow
		// lands.
		archer.gameMode.useItem(archer, level, archer.getMainHandItem(), InteractionHand.MAIN_HAND);
		server.runTicks(20);
		archer.releaseUsingItem();
		server.tickServer();
		archer.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		server.runTicks(3);
		// The bat, kept aloft without gravity, must end with Steady Antigravity at amplifier 8.
		assertEquals(8, bat.getEffect(Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY).getAmplifier());
	}

	@Test
	void ruptureTakesItsArmourBranchOnAZombieInAFullDiamondSet() {
		ServerPlayer knight = player("Knight", 0, InteractionHand.MAIN_HAND, TestGame.enchanted(server, Items.IRON_SWORD, "misc3llan3ous:rupture", 2));
		Zombie bare = TestGame.spawn(EntityType.ZOMBIE, level, 2, 0, 0);
		Zombie armoured = TestGame.spawn(EntityType.ZOMBIE, level, 2, 0, 3);
		for (Item piece : List.of(Items.DIAMOND_HELMET, Items.DIAMOND_CHESTPLATE, Items.DIAMOND_LEGGINGS, Items.DIAMOND_BOOTS))
			armoured.setItemSlot(((ArmorItem) piece).getEquipmentSlot(), new ItemStack(piece));
		knight.attack(bare);
		knight.attack(armoured);
		// Rupture gives no Weakness to an unarmoured zombie, unlike the bare skeleton in the test
		// above, so the branch depends on the target.
		assertFalse(bare.hasEffect(MobEffects.WEAKNESS));
		assertEquals(30, armoured.getEffect(MobEffects.WEAKNESS).getDuration());
	}

	/**
	 * Moves by 5 with each kill, so each mob spawns at a new x on z 20 and its drops are not mixed
	 * with earlier ones.
	 */
	private int mobX = 0;

	/** Kills a new mob of this type with the killer's weapon and gives what fell, by item, picking it up. */
	private Map<Item, Integer> kill(EntityType<? extends LivingEntity> type, ServerPlayer killer, Consumer<LivingEntity> before) {
		LivingEntity mob = TestGame.spawn(type, level, mobX += 5, 0, 20);
		before.accept(mob);
		// 10000 damage kills any of these mobs in one hit.
		mob.hurt(killer.damageSources().playerAttack(killer), 10000);
		Map<Item, Integer> drops = new HashMap<>();
		// Collects non-empty item entities within 2 blocks of the mob's box, adds up their counts
		// per item and discards them, so later kills see only their own drops.
		for (ItemEntity drop : level.getEntitiesOfClass(ItemEntity.class, mob.getBoundingBox().inflate(2), e -> !e.getItem().isEmpty())) {
			drops.merge(drop.getItem().getItem(), drop.getItem().getCount(), Integer::sum);
			drop.discard();
		}
		return drops;
	}

	private Map<Item, Integer> kill(EntityType<? extends LivingEntity> type, ServerPlayer killer) {
		// Same as above, with no setup before the kill.
		return kill(type, killer, mob -> {
		});
	}

	@Test
	void killingTheMobsSteelEyesNamesDropsTheirSpecialDropsScaledByLooting() {
		ServerPlayer plain = player("Plain", 0, InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD));
		ServerPlayer looter = player("Looter", 0, InteractionHand.MAIN_HAND, TestGame.enchanted(server, Items.IRON_SWORD, "minecraft:looting", 3));
		ServerPlayer greedy = player("Greedy", 0, InteractionHand.MAIN_HAND, TestGame.enchanted(server, Items.IRON_SWORD, "minecraft:looting", 30));
		// Without looting, a guardian drops exactly one bone.
		assertEquals(Map.of(Items.BONE, 1), kill(EntityType.GUARDIAN, plain));
		int bones = kill(EntityType.GUARDIAN, looter).get(Items.BONE);
		// Looting III must give 3 to 10 bones.
		assertTrue(bones >= 3 && bones <= 10, "" + bones);
		// A burning guardian drops one coal instead of the bone.
		assertEquals(Map.of(Items.COAL, 1), kill(EntityType.GUARDIAN, plain, mob -> mob.igniteForSeconds(5)));
		assertEquals(Map.of(Items.GOLD_NUGGET, 1), kill(EntityType.ELDER_GUARDIAN, plain));
		// An elder guardian drops one gold nugget without looting, and 12 nuggets plus a diamond
		// with looting 30.
		assertEquals(Map.of(Items.GOLD_NUGGET, 12, Items.DIAMOND, 1), kill(EntityType.ELDER_GUARDIAN, greedy));
		// A vex drops an emerald block only when it carries the HomeDimension tag; without the
		// tag, none drops.
		assertEquals(1, kill(EntityType.VEX, greedy, mob -> mob.getPersistentData().putString("HomeDimension", "minecraft:overworld")).get(Items.EMERALD_BLOCK));
		assertFalse(kill(EntityType.VEX, greedy).containsKey(Items.EMERALD_BLOCK));
		int emeralds = kill(EntityType.EVOKER, greedy).get(Items.EMERALD);
		// With looting 30, an evoker must drop 6 to 39 emeralds.
		assertTrue(emeralds >= 6 && emeralds <= 39, "" + emeralds);
		assertEquals(Map.of(), kill(EntityType.WITCH, plain));
		// A witch drops nothing without looting and one glass bottle with looting 30.
		assertEquals(Map.of(Items.GLASS_BOTTLE, 1), kill(EntityType.WITCH, greedy));
		// A drowned drops its super rare item about 3 times in 100 at most, however much looting there is
		ServerPlayer lucky = player("Lucky", 0, InteractionHand.MAIN_HAND, TestGame.enchanted(server, Items.IRON_SWORD, "minecraft:looting", 1000));
		int ingots = 0;
		for (int i = 0; i < 600; i++)
			ingots += kill(EntityType.DROWNED, lucky).getOrDefault(Items.COPPER_INGOT, 0);
		// 600 kills must give more than 0 and fewer than 60 copper ingots, that is under one in
		// ten even with looting 1000.
		assertTrue(ingots > 0 && ingots < 60, "" + ingots);
		// With doMobLoot off, a kill that dropped bones earlier drops nothing at all.
		server.getGameRules().getRule(GameRules.RULE_DOMOBLOOT).set(false, server);
		assertEquals(Map.of(), kill(EntityType.GUARDIAN, looter));
	}

	private List<Item> pickUp(BlockPos pos) {
		// Searches the block's cube grown by 1 on each side, discards what it finds and returns
		// the item types.
		List<ItemEntity> found = level.getEntitiesOfClass(ItemEntity.class, new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1).inflate(1), e -> true);
		found.forEach(ItemEntity::discard);
		return found.stream().map(e -> e.getItem().getItem()).toList();
	}

	@Test
	void rightClicksOnBlocksHarvestCoralFertilizeAndLetTheAxeMendUnderWater() {
		ItemStack pickaxe = new ItemStack(Misc3llan3ousModItems.ANCIENT_BRONZE_PICKAXE.get());
		ServerPlayer diver = player("Diver", 0, InteractionHand.MAIN_HAND, pickaxe);
		BlockPos coral = new BlockPos(2, 0, 0);
		BlockPos blacklisted = new BlockPos(4, 0, 0);
		level.setBlock(coral, Blocks.TUBE_CORAL_BLOCK.defaultBlockState(), 3);
		level.setBlock(coral.above(), Blocks.WATER.defaultBlockState(), 3);
		level.setBlock(blacklisted, Blocks.BRAIN_CORAL_BLOCK.defaultBlockState(), 3);
		diver.gameMode.useItemOn(diver, level, pickaxe, InteractionHand.MAIN_HAND, coral, Direction.UP);
		diver.gameMode.useItemOn(diver, level, pickaxe, InteractionHand.MAIN_HAND, blacklisted, Direction.UP);
		// The coral with water above is harvested: its block becomes water and one tube coral
		// block drops.
		assertTrue(level.getBlockState(coral).is(Blocks.WATER));
		assertEquals(List.of(Items.TUBE_CORAL_BLOCK), pickUp(coral));
		// The brain coral stays in place and drops nothing.
		assertTrue(level.getBlockState(blacklisted).is(Blocks.BRAIN_CORAL_BLOCK));
		assertEquals(List.of(), pickUp(blacklisted));
		// Only the one successful harvest cost durability.
		assertEquals(1, pickaxe.getDamageValue());
		// Under water the ancient bronze pickaxe and axe win back some of what harvesting and stripping cost them, out of water not
		ServerPlayer woodcutter = player("Woodcutter", 10, InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.ANCIENT_BRONZE_AXE.get()));
		ServerPlayer dry = player("Dry", 30, InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.ANCIENT_BRONZE_AXE.get()));
		for (ServerPlayer wet : List.of(diver, woodcutter)) {
			// Fills both the feet and head blocks with water, so these two players are under
			// water.
			level.setBlock(wet.blockPosition(), Blocks.WATER.defaultBlockState(), 3);
			level.setBlock(wet.blockPosition().above(), Blocks.WATER.defaultBlockState(), 3);
		}
		// Forty rounds, each replacing the coral, harvesting it again, and stripping a fresh log 2
		// blocks along z from each axe holder.
		for (int i = 0; i < 40; i++) {
			level.setBlock(coral, Blocks.TUBE_CORAL_BLOCK.defaultBlockState(), 3);
			diver.gameMode.useItemOn(diver, level, pickaxe, InteractionHand.MAIN_HAND, coral, Direction.UP);
			for (ServerPlayer lumberjack : List.of(woodcutter, dry)) {
				BlockPos log = lumberjack.blockPosition().offset(0, 0, 2);
				level.setBlock(log, Blocks.OAK_LOG.defaultBlockState(), 3);
				lumberjack.gameMode.useItemOn(lumberjack, level, lumberjack.getMainHandItem(), InteractionHand.MAIN_HAND, log, Direction.UP);
			}
			server.tickServer();
		}
		// One earlier harvest plus 40 more would be 41 damage; less shows the wet pickaxe won some
		// back.
		assertTrue(pickaxe.getDamageValue() < 41, "" + pickaxe.getDamageValue());
		assertTrue(woodcutter.getMainHandItem().getDamageValue() < 40, "" + woodcutter.getMainHandItem().getDamageValue());
		// The dry axe took exactly 1 per strip, 40 in all, with nothing won back.
		assertEquals(40, dry.getMainHandItem().getDamageValue());
		// A super fertilizer is three bone meals in one, used up only when something grew
		BlockPos wheat = new BlockPos(20, 0, 0);
		level.setBlock(wheat, Blocks.WHEAT.defaultBlockState(), 3);
		ServerPlayer farmer = player("Farmer", 20, InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.SUPERKELP_PASTE.get(), 2));
		farmer.gameMode.useItemOn(farmer, level, farmer.getMainHandItem(), InteractionHand.MAIN_HAND, wheat, Direction.UP);
		// One use on a fresh wheat crop must bring it to age 6 or more.
		assertTrue(level.getBlockState(wheat).getValue(CropBlock.AGE) >= 6);
		level.setBlock(wheat, Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 7), 3);
		farmer.gameMode.useItemOn(farmer, level, farmer.getMainHandItem(), InteractionHand.MAIN_HAND, wheat, Direction.UP);
		// On fully grown wheat at age 7 nothing grows, so the second paste is not used up: the
		// count stays at 1.
		assertEquals(1, farmer.getMainHandItem().getCount());
	}

	@Test
	void anEmptyMainHandLetsTheOffHandHarvestCoralAndFertilizeButABlockThereDoesNot() {
		ServerPlayer diver = player("OffHand", 0, InteractionHand.OFF_HAND, new ItemStack(Misc3llan3ousModItems.ANCIENT_BRONZE_PICKAXE.get()));
		ServerPlayer farmer = player("OffHandFarmer", 20, InteractionHand.OFF_HAND, new ItemStack(Misc3llan3ousModItems.SUPERKELP_PASTE.get(), 2));
		// The first pass has an empty main hand, the second a stone; the two passes use z 0 and z
		// 4 so their blocks do not overlap.
		for (ItemStack mainHand : List.of(ItemStack.EMPTY, new ItemStack(Items.STONE))) {
			BlockPos coral = new BlockPos(2, 0, mainHand.isEmpty() ? 0 : 4);
			BlockPos wheat = new BlockPos(22, 0, mainHand.isEmpty() ? 0 : 4);
			level.setBlock(coral, Blocks.TUBE_CORAL_BLOCK.defaultBlockState(), 3);
			level.setBlock(coral.above(), Blocks.WATER.defaultBlockState(), 3);
			level.setBlock(wheat, Blocks.WHEAT.defaultBlockState(), 3);
			for (ServerPlayer player : List.of(diver, farmer))
				player.setItemInHand(InteractionHand.MAIN_HAND, mainHand.copy());
			// Both uses go through the main hand with the main-hand stack; only the off hand holds
			// the tool or the paste.
			diver.gameMode.useItemOn(diver, level, diver.getMainHandItem(), InteractionHand.MAIN_HAND, coral, Direction.UP);
			farmer.gameMode.useItemOn(farmer, level, farmer.getMainHandItem(), InteractionHand.MAIN_HAND, wheat, Direction.UP);
			// With an empty main hand, the coral turns to water and the wheat reaches age 6 or
			// more; with the stone, neither happens.
			assertEquals(mainHand.isEmpty(), level.getBlockState(coral).is(Blocks.WATER));
			assertEquals(mainHand.isEmpty(), level.getBlockState(wheat).getValue(CropBlock.AGE) >= 6);
		}
	}
}
