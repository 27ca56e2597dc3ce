/*
 * Checks the ghust mob on a fresh test server that has one joined player. The tests cover: natural
 * spawning under the spawn percentage rule and the day and night rules; which projectile class a
 * ghust fires under two boolean rules; how its shooting flag keeps it from looking around; extra
 * damage from charges a ghust fired; and its drops and advancement on death. Boolean rules go
 * through the rule helper, and the integer spawn percentage is set on the server's rules directly.
 */
package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.mcreator.misc3llan3ous.entity.GhustEntity;
import net.mcreator.misc3llan3ous.entity.GustChargeProProjectileEntity;
import net.mcreator.misc3llan3ous.entity.GustChargeProjectileEntity;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.windcharge.BreezeWindCharge;
import net.minecraft.world.entity.projectile.windcharge.WindCharge;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

class GhustTest {
	private final MinecraftServer server = TestGame.newServer();
	private final ServerLevel level = server.overworld();
	/**
	 * Joined in the field initializer, so each test has this player ready as a target or killer.
	 */
	private final ServerPlayer steve = server.getPlayerList().join("Steve");

	private GhustEntity ghust(ServerLevel in, double x, double z) {
		// Every ghust spawns at y 5; only x and z vary.
		return TestGame.spawn(Misc3llan3ousModEntities.GHUST.get(), in, x, 5, z);
	}

	private void rule(GameRules.Key<GameRules.BooleanValue> key, boolean value) {
		server.getGameRules().getRule(key).set(value, server);
	}

	@Test
	void ghustsSpawnNaturallyByTheSpawnPercentageAndTheOverworldsDayAndNightRules() {
		ServerLevel end = server.getLevel(Level.END);
		// Evaluated again on each call, so each check sees the rule and day time set just before
		// it.
		BooleanSupplier spawns = () -> SpawnPlacements.checkSpawnRules(Misc3llan3ousModEntities.GHUST.get(), end, MobSpawnType.NATURAL, BlockPos.ZERO, end.getRandom());
		server.getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_GHUST_SPAWN_PERCENTAGE).set(100, server);
		// With the percentage at 100, day time 1000 must allow a spawn and 14000 must refuse one
		// until the night rule is switched on.
		server.getWorldData().setDayTime(1000);
		assertTrue(spawns.getAsBoolean());
		server.getWorldData().setDayTime(14000);
		assertFalse(spawns.getAsBoolean());
		rule(Misc3llan3ousModGameRules.MISC_3_GHUSTS_SPAWN_DURING_OVERWORLD_NIGHT, true);
		assertTrue(spawns.getAsBoolean());
		server.getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_GHUST_SPAWN_PERCENTAGE).set(0, server);
		// A percentage of 0 refuses the spawn even with the night rule on.
		assertFalse(spawns.getAsBoolean());
	}

	@Test
	void ghustsShootMarkedChargesOfTheKindTheRulesSayAndDoNotLookAroundWhileShooting() {
		List<Class<?>> kinds = List.of(GustChargeProjectileEntity.class, GustChargeProProjectileEntity.class, WindCharge.class, BreezeWindCharge.class);
		// Odd i switches on pro projectiles, and i of 2 or more switches on wind charges. In
		// order: neither gives a gust charge, pro alone a pro gust charge, wind alone a wind
		// charge, and both a breeze wind charge.
		for (int i = 0; i < 4; i++) {
			rule(Misc3llan3ousModGameRules.MISC_3_GHUSTS_SHOOT_PRO_PROJECTILES, i % 2 == 1);
			rule(Misc3llan3ousModGameRules.MISC_3_GHUSTS_USE_WIND_CHARGES, i >= 2);
			GhustEntity ghust = ghust(level, 0, 10);
			ghust.setTarget(steve);
			Projectile shot = null;
			// Ticks up to 60 times until a projectile owned by this ghust exists; if none appears,
			// shot stays null and the class check fails.
			for (int t = 0; t < 60 && shot == null; t++) {
				server.tickServer();
				shot = (Projectile) level.getAllEntities().stream().filter(e -> e instanceof Projectile p && p.getOwner() == ghust).findFirst().orElse(null);
			}
			assertSame(kinds.get(i), shot.getClass());
			// The shot must carry the ShotByGhust tag, which the damage test below relies on, and
			// the ghust must be flagged as shooting.
			assertTrue(shot.getPersistentData().getBoolean("ShotByGhust"));
			assertTrue(ghust.getEntityData().get(GhustEntity.DATA_Shooting));
			// Removing the ghust and its shot leaves only the next iteration's ghust to fire.
			ghust.discard();
			shot.discard();
		}
		GhustEntity calm = ghust(level, 100, 0), marked = ghust(level, 110, 0);
		// Only the marked ghust is flagged as shooting; the calm one is the control.
		marked.getEntityData().set(GhustEntity.DATA_Shooting, true);
		boolean calmLooked = false;
		// Over 1500 ticks, the marked ghust must never run RandomLookAroundGoal, and the calm one
		// must run it at least once.
		for (int t = 0; t < 1500; t++) {
			server.tickServer();
			calmLooked |= calm.goalSelector.getRunningGoals().stream().anyMatch(g -> g instanceof RandomLookAroundGoal);
			assertFalse(marked.goalSelector.getRunningGoals().stream().anyMatch(g -> g instanceof RandomLookAroundGoal));
		}
		assertTrue(calmLooked);
	}

	@Test
	void aGhustHitByAChargeAGhustShotTakes12MoreDamage() {
		GhustEntity hitByOwn = ghust(level, 0, -10), hitByOther = ghust(level, 5, -10);
		// Both charges are created but never added to the level; only the first gets the
		// ShotByGhust tag.
		Entity[] charges = { Misc3llan3ousModEntities.GUST_CHARGE_PROJECTILE.get().create(level), Misc3llan3ousModEntities.GUST_CHARGE_PROJECTILE.get().create(level) };
		charges[0].getPersistentData().putBoolean("ShotByGhust", true);
		hitByOwn.hurt(steve.damageSources().thrown(charges[0], steve), 1);
		hitByOther.hurt(steve.damageSources().thrown(charges[1], steve), 1);
		// A hit of 1 from the tagged charge must kill; with the extra 12 that is 13, over a health
		// of 10.
		assertTrue(hitByOwn.isDeadOrDying());
		// The untagged charge deals only its 1, taking 10 down to 9.
		assertEquals(9, hitByOther.getHealth());
	}

	@Test
	void deadGhustsDropTentaclesOrBreezeRodsAndTearsAndEarnTheAdvancementInTheOverworld() {
		// Every kill below uses a looting sword, so the drops depend on the weapon as well as the
		// ghust.
		steve.setItemInHand(InteractionHand.MAIN_HAND, KelpfishTest.lootingSword(level));
		for (int i = 0; i < 8; i++)
			ghust(level, i * 3, 5).hurt(steve.damageSources().playerAttack(steve), 100);
		GhustEntity burning = ghust(level, 0, 10);
		// The burning ghust is what must drop the cooked tentacle.
		burning.setRemainingFireTicks(100);
		burning.hurt(steve.damageSources().playerAttack(steve), 100);
		List<Item> dropped = KelpfishTest.drops(level).stream().map(ItemStack::getItem).toList();
		for (Item item : List.of(Misc3llan3ousModItems.GHUST_TENTACLE.get(), Misc3llan3ousModItems.GHUST_TEAR.get(), Misc3llan3ousModItems.COOKED_GHUST_TENTACLE.get()))
			assertTrue(dropped.contains(item), item.toString());
		// With wind charges off, no breeze rod may drop.
		assertFalse(dropped.contains(Items.BREEZE_ROD));
		rule(Misc3llan3ousModGameRules.MISC_3_GHUSTS_USE_WIND_CHARGES, true);
		ghust(level, 0, 15).hurt(steve.damageSources().playerAttack(steve), 100);
		// Once wind charges are switched on, a breeze rod must appear among the drops.
		assertTrue(KelpfishTest.drops(level).stream().anyMatch(s -> s.is(Items.BREEZE_ROD)));
		var advancement = server.getAdvancements().get(ResourceLocation.parse("misc3llan3ous:uncomfortable_ceasefire"));
		// Steve's overworld kills must have completed the advancement.
		assertTrue(steve.getAdvancements().getOrStartProgress(advancement).isDone());
		ServerLevel end = server.getLevel(Level.END);
		ServerPlayer alex = server.getPlayerList().join("Alex");
		// Alex is moved to the end by hand, removed from the overworld and added as a fresh entity
		// there, so his kill happens in the end.
		level.removeEntity(alex);
		alex.setLevel(end);
		end.addFreshEntity(alex);
		ghust(end, 0, 5).hurt(alex.damageSources().playerAttack(alex), 100);
		// A kill in the end must not complete the advancement.
		assertFalse(alex.getAdvancements().getOrStartProgress(advancement).isDone());
	}
}
