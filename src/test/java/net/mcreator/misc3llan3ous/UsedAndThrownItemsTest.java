/*
 * Drives the mod's items and projectiles on a live server, as a player, a dispenser or the passing
 * ticks would, and checks the effects, sounds, positions, chat messages and drops that result.
 * Each test gets its own server and overworld from the fields. Players join by name, entities are
 * placed with TestGame.spawn, and time advances through tickServer and runTicks. Eating goes
 * through the eat helper. Some tests change a game rule partway through, so everything after the
 * change runs under the new rule.
 */
package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.misc3llan3ous.entity.GustChargeProjectileEntity;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Items that act when used, eaten or dispensed, and the projectiles they and their kin fly as. */
class UsedAndThrownItemsTest {
	/**
	 * JUnit makes a new instance for each test, so each test starts on a fresh server and world.
	 */
	private final MinecraftServer server = TestGame.newServer();
	private final ServerLevel level = server.overworld();

	/**
	 * Finds entities of the class inside a cube of half-width r centred on the point; tests use it
	 * to pick up projectiles and drops where they are expected.
	 */
	private <T extends Entity> List<T> around(Class<T> type, double x, double y, double z, double r) {
		return level.getEntitiesOfClass(type, new AABB(x - r, y - r, z - r, x + r, y + r, z + r));
	}

	/** Hungry players start eating their main-hand stacks together; ticks until all have finished. */
	private void eat(ServerPlayer... players) {
		for (ServerPlayer player : players) {
			// A food level of 10 leaves room to eat, since a full player cannot start eating.
			player.getFoodData().setFoodLevel(10);
			player.gameMode.useItem(player, player.serverLevel(), player.getMainHandItem(), InteractionHand.MAIN_HAND);
			assertTrue(player.isUsingItem());
		}
		// Keeps ticking while any listed player is still using an item, so the loop ends only once
		// every eater is done.
		while (List.of(players).stream().anyMatch(LivingEntity::isUsingItem))
			server.tickServer();
	}

	@Test
	void mobTypeCheckerReportsTheTagAndClassGroupsOfTheMobItHits() {
		ServerPlayer player = server.getPlayerList().join("Checker");
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.MOB_TYPE_CHECKER.get()));
		// Each hit mob makes the checker send two chat lines: the id and category with a trailing
		// space, then the class group.
		for (EntityType<?> type : List.of(EntityType.PIG, EntityType.SPIDER, EntityType.IRON_GOLEM))
			player.attack(TestGame.spawn(type, level, 0.5, 0, 3));
		assertEquals(List.of("minecraft:pig is UNCATEGORIZED ", "and ANIMAL", "minecraft:spider is ARTHROPOD ", "and MONSTER", "minecraft:iron_golem is UNCATEGORIZED ", "and GOLEM"),
				player.messages);
	}

	@Test
	void gustChargeThrownFromTheHandBlastsTheMobItHits() {
		ServerPlayer player = server.getPlayerList().join("Thrower");
		ItemStack charges = new ItemStack(Misc3llan3ousModItems.GUST_CHARGE.get(), 16);
		player.setItemInHand(InteractionHand.MAIN_HAND, charges);
		LivingEntity zombie = TestGame.spawn(EntityType.ZOMBIE, level, 0.5, 0, 4);
		player.gameMode.useItem(player, level, charges, InteractionHand.MAIN_HAND);
		player.gameMode.useItem(player, level, charges, InteractionHand.MAIN_HAND);
		assertEquals(15, charges.getCount(), "the second throw is on cooldown");
		// The search centres on 0.5, 1.62, 0.5, where the new charge is expected at eye height,
		// moving 0.8 per tick toward +z where the zombie stands.
		GustChargeProjectileEntity charge = around(GustChargeProjectileEntity.class, 0.5, 1.62, 0.5, 0.1).get(0);
		assertEquals(new Vec3(0, 0, 0.8), charge.getDeltaMovement());
		assertTrue(level.soundsPlayed.contains("misc3llan3ous:entity.gust.thrown"));
		// At 0.8 per tick, the charge covers the 3.5 blocks to the zombie within five ticks and
		// then breaks with the amethyst sound.
		server.runTicks(5);
		assertTrue(charge.isRemoved() && level.soundsPlayed.contains("minecraft:block.amethyst_block.break"));
		// Eight more ticks let the blast lift the zombie above y 1 and give it antigravity.
		server.runTicks(8);
		assertTrue(zombie.getY() > 1 && zombie.hasEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY));

		player.setGameMode(GameType.CREATIVE);
		// Pitch 90 aims straight down; with the fall distance set to 10, the charge is expected
		// below y 10 and falling faster than 3 blocks per tick.
		player.moveTo(20.5, 10, 0.5, 0, 90);
		player.fallDistance = 10;
		player.gameMode.useItem(player, level, charges, InteractionHand.MAIN_HAND);
		assertEquals(15, charges.getCount(), "creative keeps the charge");
		Projectile down = around(GustChargeProjectileEntity.class, 20.5, 9, 0.5, 1).get(0);
		assertTrue(down.getY() < 10 && down.getDeltaMovement().y < -3);
	}

	@Test
	void dispenserShootsGustChargesAlongItsFacing() {
		DispenserBlock dispenser = (DispenserBlock) Blocks.DISPENSER;
		List<Vec3> shots = new ArrayList<>();
		for (Direction facing : List.of(Direction.EAST, Direction.UP)) {
			// The east and up dispensers stand 10 blocks apart, so each search finds only its own
			// charge.
			BlockPos pos = new BlockPos(facing == Direction.EAST ? 0 : 10, 0, 0);
			BlockState state = dispenser.defaultBlockState().setValue(DispenserBlock.FACING, facing);
			level.setBlock(pos, state, 3);
			DispenserBlockEntity inside = (DispenserBlockEntity) level.getBlockEntity(pos);
			inside.setItem(0, new ItemStack(Misc3llan3ousModItems.GUST_CHARGE.get(), 3));
			dispenser.dispenseFrom(level, state, pos);
			assertEquals(2, inside.getItem(0).getCount());
			GustChargeProjectileEntity charge = around(GustChargeProjectileEntity.class, pos.getX(), 0, 0, 2).get(0);
			shots.add(charge.position());
			shots.add(charge.getDeltaMovement());
		}
		// Facing east from x 0, the charge appears at 1.3, 0.3, 0.5 with speed 1 along x; facing
		// up from x 10, it appears at 10.5, 1.1, 0.5 with speed 1 along y.
		assertEquals(List.of(new Vec3(1.3, 0.3, 0.5), new Vec3(1, 0, 0), new Vec3(10.5, 1.1, 0.5), new Vec3(0, 1, 0)), shots);
	}

	@Test
	void gustChargesLiftMobsNearbyAndPopBackIntoItemsAfterTheirLifetime() {
		server.getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_GUST_CHARGE_LIFETIME).set(4, server);
		Entity plain = TestGame.spawn(Misc3llan3ousModEntities.GUST_CHARGE_PROJECTILE.get(), level, 0.5, 3, 0.5);
		Entity pro = TestGame.spawn(Misc3llan3ousModEntities.GUST_CHARGE_PRO_PROJECTILE.get(), level, 20.5, 3, 0.5);
		// The zombies 2 blocks from each charge should be lifted; the one at x 10.5 is 10 blocks
		// from both charges and should not be.
		LivingEntity near = TestGame.spawn(EntityType.ZOMBIE, level, 2.5, 0, 0.5);
		LivingEntity nearPro = TestGame.spawn(EntityType.ZOMBIE, level, 22.5, 0, 0.5);
		LivingEntity far = TestGame.spawn(EntityType.ZOMBIE, level, 10.5, 0, 0.5);
		server.tickServer();
		assertTrue(near.hasEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY) && nearPro.hasEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY));
		assertFalse(far.hasEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY));
		// After 5 ticks in all, the plain charge is gone while the pro one lasts 2 ticks longer;
		// both then leave a gust charge item where they were.
		server.runTicks(4);
		assertEquals(List.of(true, false), List.of(plain.isRemoved(), pro.isRemoved()));
		server.runTicks(2);
		assertTrue(pro.isRemoved());
		for (double x : new double[] { 0.5, 20.5 })
			assertTrue(around(ItemEntity.class, x, 3, 0.5, 1).get(0).getItem().is(Misc3llan3ousModItems.GUST_CHARGE.get()));
	}

	@Test
	void cookedGhustTentacleLaunchesTheEaterLessWhenSneaking() {
		ServerPlayer player = server.getPlayerList().join("Eater");
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.COOKED_GHUST_TENTACLE.get(), 2));
		player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
		assertFalse(player.isUsingItem(), "a full player cannot eat");
		eat(player);
		// Eating while upright gives antigravity at amplifier 67, and two ticks later balanced
		// boost at 60 is present.
		assertEquals(67, player.getEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY).getAmplifier());
		server.runTicks(2);
		assertEquals(60, player.getEffect(Misc3llan3ousModMobEffects.BALANCED_BOOST).getAmplifier());
		server.runTicks(10);
		// Sneaking while eating the second tentacle lowers the antigravity amplifier to 42 and
		// uses up the stack of 2.
		player.setShiftKeyDown(true);
		eat(player);
		assertEquals(42, player.getEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY).getAmplifier());
		assertTrue(player.getMainHandItem().isEmpty());
	}

	@Test
	void chorusVeggiesShiftTheChorusAuraWhenEatenByAPlayerOrABoarlin() {
		List<Item> veggies = List.of(Misc3llan3ousModItems.XARROT.get(), Misc3llan3ousModItems.ZEET.get(), Misc3llan3ousModItems.XEGETABLE_ZOUP.get(), Misc3llan3ousModItems.ZOONXINE.get(),
				Misc3llan3ousModItems.ZUBEROXUM.get());
		List<ServerPlayer> eaters = new ArrayList<>();
		for (Item veggie : veggies) {
			// The item's string form gives each eater its own player name.
			ServerPlayer player = server.getPlayerList().join(veggie.toString());
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(veggie));
			// Each eater starts with chorus aura at amplifier 1, so the results show how each
			// veggie shifts it.
			player.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 1000, 1));
			eaters.add(player);
		}
		ServerPlayer feeder = server.getPlayerList().join("Feeder");
		LivingEntity boarlin = TestGame.spawn(Misc3llan3ousModEntities.BOARLIN.get(), level, 5, 0, 5);
		feeder.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.ZEET.get()));
		// Handing a zeet to the boarlin feeds it and empties the feeder's hand.
		feeder.interactOn(boarlin, InteractionHand.MAIN_HAND);
		eat(eaters.toArray(ServerPlayer[]::new));
		server.runTicks(2);
		// Starting from 1, the xarrot, zeet, xegetable zoup, zoonxine and zuberoxum leave
		// amplifiers 0, 3, 2, 5 and 11. The boarlin had no aura before and gets 2, and the zoup
		// leaves a bowl in the hand.
		assertEquals(List.of(0, 3, 2, 5, 11), eaters.stream().map(p -> p.getEffect(Misc3llan3ousModMobEffects.CHORUS_AURA).getAmplifier()).toList());
		assertEquals(2, boarlin.getEffect(Misc3llan3ousModMobEffects.CHORUS_AURA).getAmplifier());
		assertTrue(feeder.getMainHandItem().isEmpty());
		assertTrue(eaters.get(2).getMainHandItem().is(Items.BOWL));

		// With the chorus veggies rule off, eating a zeet gives no aura at all.
		server.getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_CHORUS_VEGGIES).set(false, server);
		ServerPlayer off = server.getPlayerList().join("RuleOff");
		off.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.ZEET.get()));
		eat(off);
		assertFalse(off.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA));
	}

	@Test
	void aZeetEatenInTheNetherSendsEachPlayerBackToTheSpotItArrivedAt() {
		ServerLevel nether = server.getLevel(Level.NETHER);
		ServerPlayer traveller = server.getPlayerList().join("Traveller");
		ServerPlayer other = server.getPlayerList().join("Other");
		traveller.teleportTo(nether, 40, 0, 40, 0, 0);
		other.teleportTo(nether, -30, 0, 10, 0, 0);
		// Ten ticks pass in the Nether before the players move off to 100, 100, so the arrival
		// spots 40, 40 and -30, 10 are where the zeet must return them.
		server.runTicks(10);
		for (ServerPlayer player : List.of(traveller, other)) {
			player.moveTo(100, 0, 100);
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.ZEET.get()));
		}
		eat(traveller, other);
		// Ticks until both players have lost the chorus aura, capped at 400 ticks so the loop
		// cannot run forever.
		for (int i = 0; i < 400 && (traveller.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA) || other.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA)); i++)
			server.tickServer();
		assertEquals(List.of(40.0, 40.0, -30.0, 10.0), List.of(traveller.getX(), traveller.getZ(), other.getX(), other.getZ()));
	}

	@Test
	void chorusFruitsEatenInARowBuildFatigueAndGrowingFallDamageOnlyUnderThePainfulRule() {
		ServerPlayer player = server.getPlayerList().join("Chorus");
		List<Float> lost = new ArrayList<>();
		// Three fruits are eaten 20 ticks apart, and the health lost to each one is recorded.
		for (int i = 0; i < 3; i++) {
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.CHORUS_FRUIT));
			float health = player.getHealth();
			eat(player);
			server.runTicks(20);
			lost.add(health - player.getHealth());
		}
		assertEquals(2, player.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier());
		// Fatigue climbs to amplifier 2 and the damage per fruit grows 0, 0.16, 0.64, four times
		// as much at each step after the first; losses are rounded to hundredths so the floats
		// compare exactly.
		assertEquals(List.of(0f, 0.16f, 0.64f), lost.stream().map(l -> Math.round(l * 100) / 100f).toList());
		// With the painful rule off, two fruits leave no fatigue and full health.
		server.getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_PAINFUL_CHORUS_TELEPORTATION).set(false, server);
		ServerPlayer painless = server.getPlayerList().join("Painless");
		for (int i = 0; i < 2; i++) {
			painless.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.CHORUS_FRUIT));
			eat(painless);
			server.runTicks(20);
		}
		assertFalse(painless.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE));
		assertEquals(painless.getMaxHealth(), painless.getHealth());
	}

	@Test
	void healingAuraClumpGivesTheAuraAroundItAndBurstsOnceItHasSlowedDown() {
		Projectile clump = TestGame.spawn(Misc3llan3ousModEntities.HEALING_AURA_CLUMP_PROJECTILE.get(), level, 0.5, 3, 0.5);
		clump.setDeltaMovement(0.5, 0, 0);
		LivingEntity near = TestGame.spawn(EntityType.PIG, level, 3, 0, 0.5);
		LivingEntity far = TestGame.spawn(EntityType.PIG, level, 20, 0, 0.5);
		// After one tick, the pig near the clump's start holds healing aura for 18 ticks and kill
		// assist for 79.
		server.tickServer();
		assertEquals(List.of(18, 79), List.of(near.getEffect(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT).getDuration(),
				near.getEffect(Misc3llan3ousModMobEffects.PLAYER_KILL_ASSIST_EFFECT).getDuration()));
		server.tickServer();
		assertEquals(17, near.getEffect(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT).getDuration(), "a holder is not refreshed");
		assertFalse(far.hasEffect(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT));
		// The clump is expected to slow to a stop and burst with the chime within 60 more ticks.
		server.runTicks(60);
		assertTrue(clump.isRemoved() && level.soundsPlayed.contains("minecraft:block.amethyst_block.chime"));
	}

	@Test
	void insecticideClumpHurtsArthropodsAroundTheOneItHitsWhenItHasAnOwner() {
		ServerPlayer player = server.getPlayerList().join("Sprayer");
		List<LivingEntity> hit = new ArrayList<>();
		for (EntityType<?> type : List.of(EntityType.SPIDER, EntityType.PIG, EntityType.SPIDER)) {
			// The targets stand 20 blocks apart at x 0.5, 20.5 and 40.5, each with a clump 2.5
			// blocks away moving toward it along +z at 1 per tick.
			double x = hit.size() * 20 + 0.5;
			hit.add((LivingEntity) TestGame.spawn(type, level, x, 0, 3));
			Projectile clump = TestGame.spawn(Misc3llan3ousModEntities.INSECTICIDE_CLUMP_PROJECTILE.get(), level, x, 0.3, 0.5);
			clump.setDeltaMovement(0, 0, 1);
			// The size is read after adding, so the first two clumps get an owner and the third
			// does not.
			if (hit.size() < 3)
				clump.setOwner(player);
		}
		// A spider 2.5 blocks from the first target checks the effect on the area around it.
		LivingEntity beside = TestGame.spawn(EntityType.SPIDER, level, 3, 0, 3);
		server.runTicks(3);
		ResourceKey<DamageType> insecticide = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("misc3llan3ous:insecticide"));
		// The struck spider gets antigravity 15 and slowness 3 and last took insecticide damage;
		// the spider beside it is also lifted and hurt.
		assertEquals(List.of(15, 3), List.of(hit.get(0).getEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY).getAmplifier(), hit.get(0).getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier()));
		assertTrue(hit.get(0).getLastDamageSource().is(insecticide) && beside.hasEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY) && beside.getHealth() < beside.getMaxHealth());
		// Neither the pig, though hit by an owned clump, nor the spider hit by the unowned one
		// gets antigravity.
		assertFalse(hit.get(1).hasEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY) || hit.get(2).hasEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY));
	}
}
