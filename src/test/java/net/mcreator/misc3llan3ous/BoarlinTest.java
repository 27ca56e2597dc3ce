/*
 * Tests Boarlin and Zombified Boarlin behavior on a live server: movement modes and defending an
 * owner, cursed heads and vanishing when near death, rising zombified by difficulty, feeding,
 * spawn equipment, drops and an advancement. Each test spawns mobs through small helpers, drives
 * the server with tickServer or runTicks, then checks positions, targets, equipment, effects and
 * counts. Killing blows come from a zombie damage source or from Steve, and the test expects which
 * one it is to decide what follows.
 */
package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.misc3llan3ous.entity.BoarlinEntity;
import net.mcreator.misc3llan3ous.entity.ZombifiedBoarlinEntity;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Boarlins and Zombified Boarlins. */
class BoarlinTest {
	/**
	 * JUnit makes a new instance for each test method, so every test gets its own server,
	 * overworld and joined player.
	 */
	private final MinecraftServer server = TestGame.newServer();
	private final ServerLevel level = server.overworld();
	private final ServerPlayer steve = server.getPlayerList().join("Steve");

	/**
	 * Spawns at height 0 at the given x and z through TestGame.spawn.
	 */
	private BoarlinEntity boarlin(double x, double z) {
		return TestGame.spawn(Misc3llan3ousModEntities.BOARLIN.get(), level, x, 0, z);
	}

	/**
	 * setNoAi keeps the zombie from moving or acting on its own while ticks run, so it only serves
	 * as the attacker in damage sources the test builds.
	 */
	private Zombie zombie() {
		Zombie zombie = TestGame.spawn(EntityType.ZOMBIE, level, 3, 0, 3);
		zombie.setNoAi(true);
		return zombie;
	}

	/**
	 * Counts only living entities, so mobs removed by death or conversion drop out of the total.
	 */
	private long count(EntityType<?> type) {
		return level.getAllEntities().stream().filter(e -> e.getType() == type && e.isAlive()).count();
	}

	@Test
	void tamedBoarlinsFollowStayOrWanderByTheirModeAndOnlyStayingOnesLeaveTheirOwnerUndefended() {
		// Each boarlin starts 20 blocks out along a different direction, so its movement can be
		// judged against its own start point.
		BoarlinEntity follow = boarlin(20, 0), stay = boarlin(0, 20), wander = boarlin(-20, 0), wild = boarlin(0, -20);
		for (BoarlinEntity tamed : List.of(follow, stay, wander))
			tamed.tame(steve);
		// Modes are set as strings in synced entity data; follow keeps the default mode, which
		// this test expects to mean following.
		stay.getEntityData().set(BoarlinEntity.DATA_MovementMode, "stay");
		wander.getEntityData().set(BoarlinEntity.DATA_MovementMode, "wander");
		// 2000 ticks gives the followers and wanderers time to travel the 20 blocks.
		server.runTicks(2000);
		assertTrue(follow.distanceTo(steve) < 4);
		// A staying boarlin must sit exactly where it spawned, while the wanderer must move more
		// than half a block yet keep over 4 blocks from Steve.
		assertEquals(new Vec3(0, 0, 20), stay.position());
		assertTrue(wander.position().distanceTo(new Vec3(-20, 0, 0)) > 0.5 && wander.distanceTo(steve) > 4);
		assertTrue(wild.position().distanceTo(new Vec3(0, 0, -20)) > 0.5);
		Zombie zombie = zombie();
		// A zombie hit on the owner must set the follower's and wanderer's target within one tick,
		// while the staying one keeps none.
		steve.hurt(zombie.damageSources().mobAttack(zombie), 1);
		server.tickServer();
		assertSame(zombie, follow.getTarget());
		assertSame(zombie, wander.getTarget());
		assertNull(stay.getTarget());
	}

	@Test
	void hurtBoarlinHeadsAreCursedForATickAndHurtWildBoarlinsNearDeathVanish() {
		// Wild and tame both sit at 1 health so only taming differs between them; healthy keeps
		// full health as the control.
		BoarlinEntity wild = boarlin(0, 0), tame = boarlin(4, 0), healthy = boarlin(8, 0);
		ZombifiedBoarlinEntity zombified = TestGame.spawn(Misc3llan3ousModEntities.ZOMBIFIED_BOARLIN.get(), level, 12, 0, 0);
		// The zombified one gets its head set here; the test expects the boarlins to already wear
		// one.
		zombified.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Misc3llan3ousModItems.BOARLIN_HEAD_ZOMBIFIED.get()));
		tame.tame(steve);
		wild.setHealth(1);
		tame.setHealth(1);
		// The enchantment is fetched as a holder from the level's registry, which
		// getEnchantmentLevel needs.
		var vanishing = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE);
		for (LivingEntity hurt : List.of(wild, tame, healthy, zombified)) {
			// 0.5 damage leaves the 1-health boarlins alive, and each head must carry curse level
			// 1 right after the hit.
			hurt.hurt(steve.damageSources().magic(), 0.5f);
			assertEquals(1, hurt.getItemBySlot(EquipmentSlot.HEAD).getEnchantmentLevel(vanishing));
		}
		// One tick later every head's curse level must be back to 0.
		server.tickServer();
		for (LivingEntity hurt : List.of(wild, tame, healthy, zombified))
			assertEquals(0, hurt.getItemBySlot(EquipmentSlot.HEAD).getEnchantmentLevel(vanishing));
		// After 50 ticks only the wild near-death boarlin is removed; the tame one at the same
		// health stays.
		server.runTicks(50);
		assertTrue(wild.isRemoved());
		assertTrue(tame.isAlive() && healthy.isAlive());
	}

	@Test
	void aBoarlinKilledByAZombieRisesUnnamedOrWithTheNameItsTagGaveIt() {
		Zombie zombie = zombie();
		server.getWorldData().setDifficulty(Difficulty.HARD);
		BoarlinEntity plain = boarlin(0, 0);
		BoarlinEntity named = boarlin(0, 4);
		ItemStack tag = new ItemStack(Items.NAME_TAG);
		// The name tag carries "Pig Friend", and interactOn hands it to the second boarlin.
		tag.set(DataComponents.CUSTOM_NAME, Component.literal("Pig Friend"));
		steve.setItemInHand(InteractionHand.MAIN_HAND, tag);
		steve.interactOn(named, InteractionHand.MAIN_HAND);
		plain.hurt(zombie.damageSources().mobAttack(zombie), 100);
		named.hurt(zombie.damageSources().mobAttack(zombie), 100);
		// The expected list follows spawn order, with "-" standing for a risen boarlin that has no
		// custom name.
		assertEquals(List.of("-", "Pig Friend"), level.getAllEntities().stream().filter(e -> e instanceof ZombifiedBoarlinEntity)
				.map(e -> e.getCustomName() == null ? "-" : e.getCustomName().getString()).toList());
	}

	@Test
	void boarlinsKilledByZombiesRiseZombifiedOnHardAlwaysOnNormalByChanceAndOtherwiseDropPork() {
		Zombie zombie = zombie();
		// On Hard, the named, armored and armed boarlin must vanish with no drops and rise keeping
		// its name, chestplate and sword, plus the zombified head.
		server.getWorldData().setDifficulty(Difficulty.HARD);
		BoarlinEntity named = boarlin(0, 0);
		named.setCustomName(Component.literal("Hamlet"));
		named.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
		named.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.BOARLIN_IRON_SWORD.get()));
		named.hurt(zombie.damageSources().mobAttack(zombie), 100);
		assertTrue(named.isRemoved());
		assertTrue(KelpfishTest.drops(level).isEmpty());
		ZombifiedBoarlinEntity risen = (ZombifiedBoarlinEntity) level.getAllEntities().stream().filter(e -> e instanceof ZombifiedBoarlinEntity).findFirst().orElseThrow();
		assertEquals("Hamlet", risen.getCustomName().getString());
		assertSame(Items.IRON_CHESTPLATE, risen.getItemBySlot(EquipmentSlot.CHEST).getItem());
		assertSame(Misc3llan3ousModItems.BOARLIN_IRON_SWORD.get(), risen.getMainHandItem().getItem());
		assertSame(Misc3llan3ousModItems.BOARLIN_HEAD_ZOMBIFIED.get(), risen.getItemBySlot(EquipmentSlot.HEAD).getItem());
		server.getWorldData().setDifficulty(Difficulty.EASY);
		// On Easy the count stays at 1, so this boarlin must not rise.
		boarlin(0, 4).hurt(zombie.damageSources().mobAttack(zombie), 100);
		assertEquals(1, count(Misc3llan3ousModEntities.ZOMBIFIED_BOARLIN.get()));
		server.getWorldData().setDifficulty(Difficulty.NORMAL);
		for (int i = 0; i < 20; i++)
			boarlin(10, i * 2).hurt(zombie.damageSources().mobAttack(zombie), 100);
		// Subtracting 1 removes Hamlet's risen form from the total, so of the 20 Normal kills some
		// but not all must rise.
		long risenOnNormal = count(Misc3llan3ousModEntities.ZOMBIFIED_BOARLIN.get()) - 1;
		assertTrue(risenOnNormal > 0 && risenOnNormal < 20);
		// Player kills with a looting sword must drop porkchop at least once across ten boarlins.
		steve.setItemInHand(InteractionHand.MAIN_HAND, KelpfishTest.lootingSword(level));
		for (int i = 0; i < 10; i++)
			boarlin(-10, i * 2).hurt(steve.damageSources().playerAttack(steve), 100);
		assertTrue(KelpfishTest.drops(level).stream().anyMatch(s -> s.is(Items.PORKCHOP)));
	}

	@Test
	void aBoarlinEatsTheFoodItIsHandedAndHoneyCuresItsPoison() {
		BoarlinEntity boarlin = boarlin(0, 5);
		// Health 10 with poison lasting 200 ticks gives both the healing and the cure something to
		// show.
		boarlin.setHealth(10);
		boarlin.addEffect(new MobEffectInstance(MobEffects.POISON, 200, 0));
		// A bone must not be eaten, so no COOLDOWN appears.
		steve.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BONE));
		steve.interactOn(boarlin, InteractionHand.MAIN_HAND);
		assertFalse(boarlin.hasEffect(Misc3llan3ousModMobEffects.COOLDOWN));
		// Three bottles and two interactions, yet the hand must end with 2, so only one bottle is
		// taken.
		steve.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.HONEY_BOTTLE, 3));
		steve.interactOn(boarlin, InteractionHand.MAIN_HAND);
		steve.interactOn(boarlin, InteractionHand.MAIN_HAND);
		assertTrue(boarlin.hasEffect(Misc3llan3ousModMobEffects.COOLDOWN));
		server.runTicks(45);
		assertEquals(2, steve.getMainHandItem().getCount());
		assertFalse(boarlin.hasEffect(MobEffects.POISON));
		// After 45 ticks the poison must be gone, health above 12 and a glass bottle dropped.
		assertTrue(boarlin.getHealth() > 12);
		assertTrue(KelpfishTest.drops(level).stream().anyMatch(s -> s.is(Items.GLASS_BOTTLE)));
	}

	@Test
	void zombifiedBoarlinsSpawnArmedByTheirWeaponPreferenceWithTheirHeadOn() {
		boolean axes = false;
		for (int i = 0; i < 30; i++) {
			// Thirty spawns through the spawn egg path; axes records whether any rolled the axe
			// preference, and the final check needs at least one.
			ZombifiedBoarlinEntity zombified = Misc3llan3ousModEntities.ZOMBIFIED_BOARLIN.get().spawn(level, new BlockPos(i * 2, 0, 8), MobSpawnType.SPAWN_EGG);
			String preference = zombified.getEntityData().get(ZombifiedBoarlinEntity.DATA_WeaponPreference);
			axes |= preference.equals("axe");
			ItemStack weapon = zombified.getMainHandItem();
			// The top axe tier leaves one in six of them unarmed.
			if (preference.equals("axe"))
				assertTrue(weapon.isEmpty() || weapon.getItem() instanceof AxeItem, weapon.toString());
			else
				assertInstanceOf(SwordItem.class, weapon.getItem());
			assertSame(Misc3llan3ousModItems.BOARLIN_HEAD_ZOMBIFIED.get(), zombified.getItemBySlot(EquipmentSlot.HEAD).getItem());
			// Every zombified boarlin must spawn with 25 health whatever its weapon.
			assertEquals(25, zombified.getHealth());
		}
		assertTrue(axes);
		// A ranged preference, where the spawn keeps it, gets a bow or crossbow in every tier.
		for (ServerLevel world : List.of(level, server.getLevel(Level.NETHER)))
			for (int i = 0; i < 300; i++) {
				// The preference is forced to bow before finalizeSpawn, which may still replace
				// it, so only the ones still on bow are checked.
				ZombifiedBoarlinEntity archer = Misc3llan3ousModEntities.ZOMBIFIED_BOARLIN.get().create(world);
				archer.getEntityData().set(ZombifiedBoarlinEntity.DATA_WeaponPreference, "bow");
				// finalizeSpawn gets the local difficulty at the origin of each world and no spawn
				// group data.
				archer.finalizeSpawn(world, world.getCurrentDifficultyAt(BlockPos.ZERO), MobSpawnType.SPAWN_EGG, null);
				ItemStack weapon = archer.getMainHandItem();
				if (archer.getEntityData().get(ZombifiedBoarlinEntity.DATA_WeaponPreference).equals("bow"))
					assertTrue(weapon.is(Items.BOW) || weapon.is(Items.CROSSBOW), weapon.toString());
			}
	}

	@Test
	void deadZombifiedBoarlinsDropRottenFleshAndEarnTheAdvancementForAPlayerKill() {
		var advancement = server.getAdvancements().get(ResourceLocation.parse("misc3llan3ous:it_had_to_be_done"));
		Zombie zombie = zombie();
		// A zombie kill must not grant the advancement.
		TestGame.spawn(Misc3llan3ousModEntities.ZOMBIFIED_BOARLIN.get(), level, 0, 0, 5).hurt(zombie.damageSources().mobAttack(zombie), 100);
		assertFalse(steve.getAdvancements().getOrStartProgress(advancement).isDone());
		steve.setItemInHand(InteractionHand.MAIN_HAND, KelpfishTest.lootingSword(level));
		// Eight looting-sword kills by Steve must grant it and drop rotten flesh at least once.
		for (int i = 0; i < 8; i++)
			TestGame.spawn(Misc3llan3ousModEntities.ZOMBIFIED_BOARLIN.get(), level, i * 2, 0, 8).hurt(steve.damageSources().playerAttack(steve), 100);
		assertTrue(steve.getAdvancements().getOrStartProgress(advancement).isDone());
		assertTrue(KelpfishTest.drops(level).stream().anyMatch(s -> s.is(Items.ROTTEN_FLESH)));
	}
}
