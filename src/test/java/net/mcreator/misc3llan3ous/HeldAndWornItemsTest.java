/*
 * Runs a test server through ticks, attacks and swings to check what mod items do while held in a
 * hand or worn in an armour slot. Each test joins its own player. The water helper places water
 * where an effect depends on wetness, and the rule helper turns the mod's boolean game rules off
 * and on so that a bonus can be seen to appear and disappear. Effect levels are read through amp,
 * which returns -1 for a missing effect, so one list comparison can check present amplifiers and
 * absent effects together. Held and worn effects are checked after a server tick, and hit effects
 * straight after attack.
 */
package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;

/** Items that act while held or worn (their inventory tick), on a hit or on a swing. */
class HeldAndWornItemsTest {
	/**
	 * JUnit makes a new test instance for each test method by default, so each test gets its own
	 * server, and players, blocks and rule changes don't carry over between tests.
	 */
	private final MinecraftServer server = TestGame.newServer();
	private final ServerLevel level = server.overworld();

	/**
	 * A changed rule stays changed for the rest of the test, so every later tick and assertion in
	 * that test sees the new value.
	 */
	private void rule(GameRules.Key<GameRules.BooleanValue> key, boolean on) {
		server.getGameRules().getRule(key).set(on, server);
	}

	/** Water at the feet and the eyes of an entity standing in block column (x, z), or air again. */
	private void water(int x, int z, boolean on) {
		// y takes the values 0 and 1, the feet and eye blocks of an entity standing at y = 0. Flag
		// 3 updates neighbours and also sends the change to clients.
		for (int y = 0; y < 2; y++)
			level.setBlock(new BlockPos(x, y, z), on ? Blocks.WATER.defaultBlockState() : Blocks.AIR.defaultBlockState(), 3);
	}

	/**
	 * The enchantment is looked up as a holder in the server's registry. Tests that need more than
	 * one enchantment add it to the returned stack in the same way.
	 */
	private ItemStack enchanted(Item item, ResourceKey<Enchantment> enchantment, int lvl) {
		ItemStack stack = new ItemStack(item);
		stack.enchant(server.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(enchantment), lvl);
		return stack;
	}

	/**
	 * Builds a key in the default namespace for enchantments named by id in these tests, such as
	 * mending and sweeping_edge.
	 */
	private static ResourceKey<Enchantment> vanilla(String id) {
		return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(id));
	}

	private static int amp(LivingEntity entity, Holder<MobEffect> effect) {
		MobEffectInstance instance = entity.getEffect(effect);
		return instance == null ? -1 : instance.getAmplifier();
	}

	/**
	 * Zombies stand at y = 0, the same height as the water that the water helper places.
	 */
	private Zombie zombie(double x, double z) {
		return TestGame.spawn(EntityType.ZOMBIE, level, x, 0, z);
	}

	@Test
	void tridentHeldGivesWaterBonusesByItsRulesAndSavesAnElytraWhenMended() {
		ServerPlayer player = server.getPlayerList().join("Diver");
		ItemStack trident = enchanted(Misc3llan3ousModItems.ANCIENT_BRONZE_TRIDENT.get(), Enchantments.UNBREAKING, 3);
		trident.enchant(server.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(vanilla("mending")), 1);
		trident.setDamageValue(125);
		water(0, 0, true);
		// Held in the off hand and in water, the trident gives no step height after a tick.
		player.setItemInHand(InteractionHand.OFF_HAND, trident);
		server.tickServer();
		assertFalse(player.hasEffect(Misc3llan3ousModMobEffects.STEP_HEIGHT));
		player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
		player.setItemInHand(InteractionHand.MAIN_HAND, trident);
		server.tickServer();
		// Held in the main hand and in water: haste III (amplifier 2), keen edge I, dolphin's
		// grace I, step height at amplifier 5 and slight speed at amplifier 13.
		assertEquals(List.of(2, 0, 0, 5, 13), List.of(amp(player, MobEffects.DIG_SPEED), amp(player, Misc3llan3ousModMobEffects.KEEN_EDGE), amp(player, MobEffects.DOLPHINS_GRACE),
				amp(player, Misc3llan3ousModMobEffects.STEP_HEIGHT), amp(player, Misc3llan3ousModMobEffects.SLIGHT_SPEED)));
		// With both trident rules off, the next tick removes dolphin's grace and step height while
		// haste stays at amplifier 2, so haste doesn't depend on these two rules.
		rule(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT, false);
		rule(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT_DOLPHINS_GRACE, false);
		server.tickServer();
		assertEquals(List.of(2, -1, -1), List.of(amp(player, MobEffects.DIG_SPEED), amp(player, MobEffects.DOLPHINS_GRACE), amp(player, Misc3llan3ousModMobEffects.STEP_HEIGHT)));
		rule(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT, true);
		// With the main rule on again but the water gone, no step height is given.
		water(0, 0, false);
		server.tickServer();
		assertFalse(player.hasEffect(Misc3llan3ousModMobEffects.STEP_HEIGHT));
		// A water bucket in the inventory and an elytra damaged to 430 in the chest slot. After
		// one tick the elytra is at 427, three points mended, and step height is back. Haste is
		// gone, although the blocks stay dry.
		player.getInventory().add(new ItemStack(Items.WATER_BUCKET));
		ItemStack elytra = new ItemStack(Items.ELYTRA);
		elytra.setDamageValue(430);
		player.setItemSlot(EquipmentSlot.CHEST, elytra);
		server.tickServer();
		assertEquals(427, elytra.getDamageValue());
		assertTrue(player.hasEffect(Misc3llan3ousModMobEffects.STEP_HEIGHT));
		assertFalse(player.hasEffect(MobEffects.DIG_SPEED));
	}

	@Test
	void tridentHitMarksMobsLongerWhenWetAndWitherWaterSensitiveOnes() {
		ServerPlayer player = server.getPlayerList().join("Hunter");
		player.setItemInHand(InteractionHand.MAIN_HAND, enchanted(Misc3llan3ousModItems.ANCIENT_BRONZE_TRIDENT.get(), Enchantments.LOOTING, 2));
		Zombie dry = zombie(0.5, 2.5);
		// A dry hit with a Looting II trident marks the zombie for 90 ticks at amplifier 0 and
		// gives no wither.
		player.attack(dry);
		MobEffectInstance mark = dry.getEffect(Misc3llan3ousModMobEffects.PLAYER_KILL_ASSIST_EFFECT);
		assertEquals(List.of(90, 0), List.of(mark.getDuration(), mark.getAmplifier()));
		assertFalse(dry.hasEffect(MobEffects.WITHER));
		// Once the water is placed, a second zombie is marked for 160 ticks at amplifier 2.
		water(0, 0, true);
		Zombie wet = zombie(0.5, 3.5);
		player.attack(wet);
		mark = wet.getEffect(Misc3llan3ousModMobEffects.PLAYER_KILL_ASSIST_EFFECT);
		assertEquals(List.of(160, 2), List.of(mark.getDuration(), mark.getAmplifier()));
		// With the trident rule off, an enderman gets no mark but still gets wither, weakness and
		// vulnerability, so those hit effects don't follow this rule.
		rule(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT, false);
		LivingEntity enderman = TestGame.spawn(EntityType.ENDERMAN, level, 0.5, 0, 4.5);
		player.attack(enderman);
		assertFalse(enderman.hasEffect(Misc3llan3ousModMobEffects.PLAYER_KILL_ASSIST_EFFECT));
		assertTrue(enderman.hasEffect(MobEffects.WITHER) && enderman.hasEffect(MobEffects.WEAKNESS) && enderman.hasEffect(Misc3llan3ousModMobEffects.VULNERABILITY));
		ServerPlayer other = server.getPlayerList().join("Other");
		rule(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT, true);
		// A player who is hit gets no mark, even with the rule on.
		player.attack(other);
		assertFalse(other.hasEffect(Misc3llan3ousModMobEffects.PLAYER_KILL_ASSIST_EFFECT));
	}

	@Test
	void tridentSwingInTheAirDashesUpAndMarksTheMobAhead() {
		ServerPlayer player = server.getPlayerList().join("Dasher");
		ItemStack trident = enchanted(Misc3llan3ousModItems.ANCIENT_BRONZE_TRIDENT.get(), vanilla("sweeping_edge"), 3);
		trident.enchant(server.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(Enchantments.LOOTING), 1);
		player.setItemInHand(InteractionHand.MAIN_HAND, trident);
		Zombie ahead = zombie(0.5, 2.5);
		// One tick with the trident in hand comes before any swing.
		server.tickServer();
		// A swing from the ground marks the zombie ahead for 75 ticks. The absence of hunger shows
		// that no dash happened.
		player.swing(InteractionHand.MAIN_HAND);
		assertEquals(75, ahead.getEffect(Misc3llan3ousModMobEffects.PLAYER_KILL_ASSIST_EFFECT).getDuration());
		assertFalse(player.hasEffect(MobEffects.HUNGER), "no dash from the ground");
		// Off the ground the swing dashes: hunger at amplifier 9 for 19 ticks, air supply down to
		// 210, upward speed above 0.7 and the dash_start sound.
		player.setOnGround(false);
		player.swing(InteractionHand.MAIN_HAND);
		assertEquals(List.of(19, 9), List.of(player.getEffect(MobEffects.HUNGER).getDuration(), player.getEffect(MobEffects.HUNGER).getAmplifier()));
		assertEquals(210, player.getAirSupply());
		assertTrue(player.getDeltaMovement().y > 0.7);
		assertTrue(level.soundsPlayed.contains("misc3llan3ous:dash_start"));
		// A second swing straight away leaves the air supply at 210.
		player.swing(InteractionHand.MAIN_HAND);
		assertEquals(210, player.getAirSupply(), "on cooldown");
		// After 19 ticks, the length of the hunger effect, the dash_end sound has played.
		server.runTicks(19);
		assertTrue(level.soundsPlayed.contains("misc3llan3ous:dash_end"));
		// With the rule off, an airborne swing leaves the air supply at 300.
		rule(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT, false);
		player.setOnGround(false);
		player.setAirSupply(300);
		player.swing(InteractionHand.MAIN_HAND);
		assertEquals(300, player.getAirSupply());
	}

	@Test
	void ancientBronzeToolsWorkBetterUnderwaterAndWitherWaterSensitiveMobs() {
		ServerPlayer player = server.getPlayerList().join("Miner");
		water(0, 0, true);
		// x moves each enderman one block along, so no two spawn in the same place.
		int x = 2;
		for (Item tool : List.of(Misc3llan3ousModItems.ANCIENT_BRONZE_PICKAXE.get(), Misc3llan3ousModItems.ANCIENT_BRONZE_AXE.get(), Misc3llan3ousModItems.ANCIENT_BRONZE_SWORD.get(),
				Misc3llan3ousModItems.ANCIENT_BRONZE_SHOVEL.get(), Misc3llan3ousModItems.ANCIENT_BRONZE_HOE.get())) {
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(tool));
			server.tickServer();
			assertEquals(List.of(2, 0), List.of(amp(player, MobEffects.DIG_SPEED), amp(player, Misc3llan3ousModMobEffects.KEEN_EDGE)), tool.toString());
			LivingEntity enderman = TestGame.spawn(EntityType.ENDERMAN, level, x++, 0, 1);
			// Each tool's hit puts wither and vulnerability on a fresh enderman.
			player.attack(enderman);
			assertTrue(enderman.hasEffect(MobEffects.WITHER) && enderman.hasEffect(Misc3llan3ousModMobEffects.VULNERABILITY), tool.toString());
		}
		Zombie zombie = zombie(0.5, 2);
		// A hit with the last tool in the loop, the hoe, gives the zombie no wither.
		player.attack(zombie);
		assertFalse(zombie.hasEffect(MobEffects.WITHER));
		// With both tool rules off, a tick removes haste, and a hit on a new enderman at the next
		// free x gives no wither.
		rule(Misc3llan3ousModGameRules.MISC_3_AB_TOOL_EFFICIENCY, false);
		rule(Misc3llan3ousModGameRules.MISC_3_AB_TOOL_WETNESS, false);
		server.tickServer();
		assertFalse(player.hasEffect(MobEffects.DIG_SPEED));
		LivingEntity enderman = TestGame.spawn(EntityType.ENDERMAN, level, x, 0, 1);
		player.attack(enderman);
		assertFalse(enderman.hasEffect(MobEffects.WITHER));
	}

	@Test
	void ancientBronzeArmorActsOnlyWhenWornAndTheLeggingsGiveDolphinsGraceOnEvenTicksInWater() {
		ServerPlayer player = server.getPlayerList().join("Wetsuit");
		// A helmet carried in the inventory but not worn gives no armour-equipped effect.
		player.getInventory().add(new ItemStack(Misc3llan3ousModItems.ANCIENT_BRONZE_HELMET.get()));
		server.tickServer();
		assertFalse(player.hasEffect(Misc3llan3ousModMobEffects.ANCIENT_BRONZE_ARMOR_EQUIPPED));
		List<Item> pieces = List.of(Misc3llan3ousModItems.ANCIENT_BRONZE_HELMET.get(), Misc3llan3ousModItems.ANCIENT_BRONZE_CHESTPLATE.get(), Misc3llan3ousModItems.ANCIENT_BRONZE_BOOTS.get());
		List<EquipmentSlot> slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.FEET);
		// Each of the three pieces, worn alone for one tick, gives both armour-equipped and
		// perks-on-damage. Taking it off removes armour-equipped on the next tick.
		for (int i = 0; i < 3; i++) {
			player.setItemSlot(slots.get(i), new ItemStack(pieces.get(i)));
			server.tickServer();
			assertTrue(player.hasEffect(Misc3llan3ousModMobEffects.ANCIENT_BRONZE_ARMOR_EQUIPPED) && player.hasEffect(Misc3llan3ousModMobEffects.PERKS_ON_DAMAGE_ACTIVE), pieces.get(i).toString());
			player.setItemSlot(slots.get(i), ItemStack.EMPTY);
			server.tickServer();
			assertFalse(player.hasEffect(Misc3llan3ousModMobEffects.ANCIENT_BRONZE_ARMOR_EQUIPPED));
		}
		// After those three pieces have been worn, the wetsuit_up advancement is done.
		assertTrue(player.getAdvancements().getOrStartProgress(server.getAdvancements().get(ResourceLocation.parse("misc3llan3ous:wetsuit_up"))).isDone());
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Misc3llan3ousModItems.ANCIENT_BRONZE_LEGGINGS.get()));
		water(0, 0, true);
		// Two ticks in a row cover one even and one odd tick count. Dolphin's grace must be
		// present on exactly the even one, while armour-equipped stays on both.
		for (int i = 0; i < 2; i++) {
			server.tickServer();
			assertEquals(player.tickCount % 2 == 0, player.hasEffect(MobEffects.DOLPHINS_GRACE));
			assertTrue(player.hasEffect(Misc3llan3ousModMobEffects.ANCIENT_BRONZE_ARMOR_EQUIPPED));
		}
	}

	@Test
	void boarlinChestplateSendsTheSneakerLookingUpToTheCheckpointInItsWindow() {
		ServerPlayer player = server.getPlayerList().join("Checkpoint");
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Misc3llan3ousModItems.BOARLIN_ARMOR_CHESTPLATE.get()));
		Misc3llan3ousModVariables.PlayerVariables vars = player.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
		// With the cooldown above 1000, sneaking and looking straight up (pitch -90) for one tick
		// moves the player to the stored checkpoint (10, 3, -20) and adds the cooldown effect.
		vars.CheckpointChestplateCooldown = 1001;
		vars.PortalCheckpointX = 10;
		vars.PortalCheckpointY = 3;
		vars.PortalCheckpointZ = -20;
		player.setShiftKeyDown(true);
		player.setXRot(-90);
		server.tickServer();
		assertEquals(List.of(10.0, 3.0, -20.0), List.of(player.getX(), player.getY(), player.getZ()));
		assertTrue(player.hasEffect(Misc3llan3ousModMobEffects.COOLDOWN));
		// Looking level while still sneaking gives the portal checkpoint effect.
		player.setXRot(0);
		server.tickServer();
		assertTrue(player.hasEffect(Misc3llan3ousModMobEffects.PORTAL_CHECKPOINT));
		player.setShiftKeyDown(false);
		// Within three ticks after sneaking stops, the beacon activate sound has played.
		server.runTicks(3);
		assertTrue(level.soundsPlayed.contains("minecraft:block.beacon.activate"));
		// With the chestplate worn, a cooldown of 0 becomes 1200 after the next tick.
		vars.CheckpointChestplateCooldown = 0;
		server.tickServer();
		assertEquals(1200, vars.CheckpointChestplateCooldown);
	}

	@Test
	void boarlinSwordsGiveTheirBonusesOnlyWithAnEmptyOffHand() {
		ServerPlayer player = server.getPlayerList().join("Boarlin");
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.BOARLIN_ANCIENT_BRONZE_SWORD.get()));
		server.tickServer();
		assertEquals(List.of(0, 0), List.of(amp(player, Misc3llan3ousModMobEffects.KEEN_EDGE), amp(player, MobEffects.DAMAGE_RESISTANCE)));
		water(0, 0, true);
		server.tickServer();
		assertEquals(List.of(1, 0, 2), List.of(amp(player, Misc3llan3ousModMobEffects.KEEN_EDGE), amp(player, MobEffects.DOLPHINS_GRACE), amp(player, MobEffects.DIG_SPEED)));
		// A bowl in the off hand removes resistance on the next tick.
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.BOWL));
		server.tickServer();
		assertFalse(player.hasEffect(MobEffects.DAMAGE_RESISTANCE));
		player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);

		// Sprinting with the bendalloy sword gives slight speed at amplifier 70 and hunger at 3.
		// Sneaking gives slight speed at 99 instead, and at food level 2 slight speed is gone.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.BOARLIN_BENDALLOY_SWORD.get()));
		player.setSprinting(true);
		server.tickServer();
		assertEquals(List.of(70, 3), List.of(amp(player, Misc3llan3ousModMobEffects.SLIGHT_SPEED), amp(player, MobEffects.HUNGER)));
		player.setSprinting(false);
		player.setShiftKeyDown(true);
		server.tickServer();
		assertEquals(99, amp(player, Misc3llan3ousModMobEffects.SLIGHT_SPEED));
		player.getFoodData().setFoodLevel(2);
		server.tickServer();
		assertFalse(player.hasEffect(Misc3llan3ousModMobEffects.SLIGHT_SPEED));

		// With the brass sword in water, an absorption effect and 0 absorption, one tick gives 4
		// absorption, at least 1 point of wear and an item cooldown.
		ItemStack brass = new ItemStack(Misc3llan3ousModItems.BOARLIN_BRASS_SWORD.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, brass);
		player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 1000, 1));
		player.setAbsorptionAmount(0);
		server.tickServer();
		assertEquals(4, player.getAbsorptionAmount());
		assertTrue(brass.getDamageValue() >= 1 && player.getCooldowns().isOnCooldown(brass.getItem()));
		// Out of the water, 40 ticks give back no absorption.
		water(0, 0, false);
		player.setAbsorptionAmount(0);
		server.runTicks(40);
		assertEquals(0, player.getAbsorptionAmount(), "dry");
	}

	@Test
	void boarlinSwordHitsStripGoodEffectsOrDropExperienceByWear() {
		ServerPlayer player = server.getPlayerList().join("Striker");
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.BOARLIN_ALUMINUM_SWORD.get()));
		Zombie buffed = zombie(0.5, 2);
		buffed.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 200, 0));
		buffed.addEffect(new MobEffectInstance(MobEffects.REGENERATION, -1, 0));
		buffed.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 0));
		// An aluminum sword hit removes the timed speed effect but keeps the endless regeneration
		// (duration -1) and the harmful weakness.
		player.attack(buffed);
		assertEquals(List.of(false, true, true), List.of(buffed.hasEffect(MobEffects.MOVEMENT_SPEED), buffed.hasEffect(MobEffects.REGENERATION), buffed.hasEffect(MobEffects.WEAKNESS)));
		player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);
		player.setHealth(100);
		ItemStack golden = new ItemStack(Misc3llan3ousModItems.BOARLIN_GOLDEN_SWORD.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, golden);
		List<Integer> orbs = new java.util.ArrayList<>();
		// Each target's x grows with the damage value, so the orbs from the two hits don't mix.
		// The orb within half a block of the target is worth 2 when the sword has damage 0, and 1
		// when it has damage 20.
		for (int damage : new int[] { 0, 20 }) {
			golden.setDamageValue(damage);
			Zombie target = zombie(5 + damage, 2);
			player.attack(target);
			orbs.add(level.getEntitiesOfClass(ExperienceOrb.class, target.getBoundingBox().inflate(0.5)).get(0).getValue());
		}
		assertEquals(List.of(2, 1), orbs);
	}

	@Test
	void emptyLocationHeartInTheOffHandDrainsTheMainHandWhileSneakingAndFillsUp() {
		ServerPlayer player = server.getPlayerList().join("Collector");
		// The off-hand heart is a stack of two, and the first tick shows that such a stack takes
		// no essence.
		ItemStack heart = new ItemStack(Misc3llan3ousModItems.EMPTY_LOCATION_HEART.get(), 2);
		ItemStack source = new ItemStack(Misc3llan3ousModItems.EMPTY_LOCATION_HEART.get());
		// The main-hand heart holds both essences as doubles in its custom data.
		CompoundTag essence = new CompoundTag();
		essence.putDouble("SeaEssence", 300);
		essence.putDouble("VoidEssence", 5);
		source.set(DataComponents.CUSTOM_DATA, CustomData.of(essence));
		player.setItemInHand(InteractionHand.OFF_HAND, heart);
		player.setItemInHand(InteractionHand.MAIN_HAND, source);
		player.setShiftKeyDown(true);
		server.tickServer();
		assertEquals(300, source.get(DataComponents.CUSTOM_DATA).copyTag().getDouble("SeaEssence"), "a stack of two takes nothing");
		heart.setCount(1);
		player.setShiftKeyDown(false);
		server.tickServer();
		assertEquals(300, source.get(DataComponents.CUSTOM_DATA).copyTag().getDouble("SeaEssence"), "not sneaking");
		player.setShiftKeyDown(true);
		server.tickServer();
		// With one heart in the off hand and the player sneaking, the source is drained and loses
		// its custom data. The heart's second tooltip line shows both amounts it received.
		assertNull(source.get(DataComponents.CUSTOM_DATA), "drained, it keeps no essence tags and stacks again");
		assertEquals("Sea Essence: 300.0, Void Essence: 5.0",
				heart.getTooltipLines(Item.TooltipContext.of(level), player, TooltipFlag.NORMAL).get(1).getString());
		// The source is refilled with 400 sea essence. One more tick turns the off-hand item into
		// a heart of the sea.
		essence.putDouble("SeaEssence", 400);
		source.set(DataComponents.CUSTOM_DATA, CustomData.of(essence));
		server.tickServer();
		assertTrue(player.getOffhandItem().is(Items.HEART_OF_THE_SEA));
	}

	@Test
	void totemOfKnowledgeStoresExperienceAndPaysItOutWhileSneakingOnGround() {
		ServerPlayer player = server.getPlayerList().join("Scholar");
		// With the chance rule at 100, the 2 experience points gained go into the totem within
		// three ticks and the player's total drops to 0.
		server.getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_TOK_CHANCE).set(100, server);
		ItemStack totem = new ItemStack(Misc3llan3ousModItems.TOTEM_OF_KNOWLEDGE.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, totem);
		player.giveExperiencePoints(2);
		server.runTicks(3);
		assertEquals(2, totem.get(DataComponents.CUSTOM_DATA).copyTag().getDouble("StoredXP"));
		assertEquals(0, player.totalExperience);
		// With 600 stored and the player sneaking on the ground, one tick drops a single orb worth
		// 25, leaving 575.
		CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("StoredXP", 600));
		player.setShiftKeyDown(true);
		server.tickServer();
		assertEquals(575, totem.get(DataComponents.CUSTOM_DATA).copyTag().getDouble("StoredXP"));
		assertEquals(25, level.getEntitiesOfClass(ExperienceOrb.class, player.getBoundingBox().inflate(1)).get(0).getValue());
		// At y = 5, with nothing underfoot, a tick pays nothing out.
		player.moveTo(0.5, 5, 0.5);
		server.tickServer();
		assertEquals(575, totem.get(DataComponents.CUSTOM_DATA).copyTag().getDouble("StoredXP"), "no ground under the feet");
		assertEquals("Stored XP: 575 / 0 XP, Totem #0 of 0 totems", totem.getTooltipLines(Item.TooltipContext.of(level), player, TooltipFlag.NORMAL).get(1).getString());
	}
}
