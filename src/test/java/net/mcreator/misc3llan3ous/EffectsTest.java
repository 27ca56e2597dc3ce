/*
 * Checks the mod's mob effects and potions on a live test server. Each test spawns zombies or
 * joins players through TestGame and applies effect instances. It then advances the game with
 * runTicks or tickServer and checks positions, attributes, health, saturation, player variables or
 * the effects still present. JUnit's default lifecycle makes a new test instance, and so a new
 * server, for each test method, so entities do not carry over between tests. Config values live in
 * static fields, so the one test that changes them restores them in a finally block.
 */
package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.misc3llan3ous.configuration.ConfigsConfiguration;
import net.mcreator.misc3llan3ous.entity.BoarlinEntity;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModPotions;
import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class EffectsTest {
	/**
	 * Built again for every test method, because JUnit creates a fresh instance per method by
	 * default.
	 */
	private final MinecraftServer server = TestGame.newServer();
	/**
	 * Most tests spawn here; the chorus aura tests also fetch the nether and the end from this
	 * same server.
	 */
	private final ServerLevel overworld = server.overworld();

	/**
	 * Each test gives its zombies different x or z coordinates so they start apart.
	 */
	private Zombie zombie(ServerLevel level, double x, double y, double z) {
		return TestGame.spawn(EntityType.ZOMBIE, level, x, y, z);
	}

	@Test
	void antigravityLiftsAtHighAmplifiersAndPullsDownAtLowOnes() {
		// All three start at y 20: one with amplifier 30, one with amplifier 0, and one with no
		// effect as a control.
		Zombie lifted = zombie(overworld, 0, 20, 0);
		Zombie pulled = zombie(overworld, 5, 20, 0);
		Zombie plain = zombie(overworld, 10, 20, 0);
		lifted.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 20, 30));
		pulled.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 20, 0));
		server.runTicks(5);
		// The lifted zombie must end above its start of 20 after 5 ticks.
		assertTrue(lifted.getY() > 20);
		// The pulled zombie is compared with the control rather than with y 20, because the
		// control also falls under normal gravity; only falling faster than it shows the pull.
		assertTrue(pulled.getY() < plain.getY());
	}

	@Test
	void attributeEffectsFromTheItemsHooksRaiseTheirAttributesByLevelUntilTheyEnd() {
		ServerPlayer player = server.getPlayerList().join("Attributes");
		// Permission level 2 is what the vanilla /effect command needs, and the command is run
		// near the end of this test.
		player.setPermissionLevel(2);
		player.setSprinting(true);
		// The baseline is read after sprinting is switched on, so the 1.71 factor below is
		// measured on top of whatever sprinting already changed.
		double speed = player.getAttributeValue(Attributes.MOVEMENT_SPEED);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Misc3llan3ousModItems.BOARLIN_BENDALLOY_SWORD.get()));
		server.tickServer();
		// One tick with the sword in hand must leave movement speed at exactly the baseline times
		// 1.71.
		assertEquals(speed * 1.71, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		server.runTicks(2);
		// Two ticks after the hand is emptied, the speed is back to the baseline, so the effect is
		// gone within that time.
		assertEquals(speed, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		// Reassurance II on a drawn bow: Iron Skin 5 and Steel Skin 3
		ItemStack bow = TestGame.enchanted(server, Items.BOW, "misc3llan3ous:reassurance", 2);
		player.setItemInHand(InteractionHand.MAIN_HAND, bow);
		// Starts drawing the bow; the effects are only expected while it stays drawn.
		player.gameMode.useItem(player, overworld, bow, InteractionHand.MAIN_HAND);
		server.runTicks(3);
		// A player without armour starts at 0.0 on both attributes (see the check after release).
		// Amplifier 5 is level 6, giving armour 6.0, and amplifier 3 is level 4, giving toughness
		// 4.0.
		assertEquals(List.of(6.0, 4.0), List.of(player.getAttributeValue(Attributes.ARMOR), player.getAttributeValue(Attributes.ARMOR_TOUGHNESS)));
		player.releaseUsingItem();
		server.runTicks(6);
		// Six ticks after release, both attributes are back at 0.0.
		assertEquals(List.of(0.0, 0.0), List.of(player.getAttributeValue(Attributes.ARMOR), player.getAttributeValue(Attributes.ARMOR_TOUGHNESS)));
		// The trident under water, until its effects are cleared by command
		for (int y = 0; y < 2; y++)
			overworld.setBlock(new BlockPos(0, y, 0), Blocks.WATER.defaultBlockState(), 3);
		// Baseline read before the trident is held, so the checks below measure only what its
		// effects add.
		double step = player.getAttributeValue(Attributes.STEP_HEIGHT);
		// Unbreaking III at half wear: Step Height 5, Keen Edge 0
		ItemStack trident = TestGame.enchanted(server, Misc3llan3ousModItems.ANCIENT_BRONZE_TRIDENT.get(), "minecraft:unbreaking", 3);
		trident.setDamageValue(125);
		player.setItemInHand(InteractionHand.MAIN_HAND, trident);
		server.tickServer();
		// Amplifier 5 is six levels, and the check expects exactly 0.6 above the baseline.
		assertEquals(step + 0.6, player.getAttributeValue(Attributes.STEP_HEIGHT), 1e-9);
		// Attack damage recorded while Keen Edge is still active, to measure what clearing it
		// takes away.
		double held = player.getAttributeValue(Attributes.ATTACK_DAMAGE);
		for (String effect : List.of("step_height", "keen_edge"))
			server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/effect clear @s misc3llan3ous:" + effect);
		// No tick runs between the clear commands and these checks, so removing the effects must
		// undo the attributes at once.
		assertEquals(step, player.getAttributeValue(Attributes.STEP_HEIGHT), 1e-9);
		// Keen Edge at amplifier 0, that is level 1, is worth exactly 1 attack damage.
		assertEquals(held - 1, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
	}

	@Test
	void steadyAntigravityOfThePotionsPullsOrLiftsLikeAntigravity() {
		Zombie burdened = zombie(overworld, 0, 20, 0);
		Zombie nimble = zombie(overworld, 5, 20, 0);
		Zombie plain = zombie(overworld, 10, 20, 0);
		// Each potion effect is copied into a new MobEffectInstance, so each zombie counts down
		// its own instance.
		Misc3llan3ousModPotions.BURDEN.get().getEffects().forEach(effect -> burdened.addEffect(new MobEffectInstance(effect)));
		Misc3llan3ousModPotions.NIMBLENESS.get().getEffects().forEach(effect -> nimble.addEffect(new MobEffectInstance(effect)));
		server.runTicks(5);
		// Nimbleness must lift its zombie above y 20, and Burden must pull its zombie below the
		// zombie without an effect, matching the plain antigravity test.
		assertTrue(nimble.getY() > 20);
		assertTrue(burdened.getY() < plain.getY());
	}

	@Test
	void boostSpeedsUpMotionMoreWithMoreTimeLeft() {
		Zombie boosted = zombie(overworld, 0, 0, 0);
		// Both zombies get the same velocity of 1 along x; only the boosted one has the 8-tick
		// Boost.
		boosted.setDeltaMovement(1, 0, 0);
		boosted.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BOOST, 8, 0));
		Zombie plain = zombie(overworld, 0, 0, 5);
		plain.setDeltaMovement(1, 0, 0);
		server.tickServer();
		// After a single tick, the boosted zombie must have moved further along x.
		assertTrue(boosted.getX() > plain.getX());
	}

	@Test
	void chorusAuraMovesByTheDimensionRule() {
		// In the overworld, amplifier 1 must mirror x: (100, 40) ends at (-100, 40).
		Zombie circle = zombie(overworld, 100, 0, 40);
		circle.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 3, 1));
		// Amplifier 0 must make this zombie hop instead: it ends above y 2 and at 15 health, 5
		// below a zombie's vanilla maximum of 20.
		Zombie hop = zombie(overworld, 0, 0, -40);
		hop.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 3, 0));
		ServerPlayer player = server.getPlayerList().join("Steve");
		ServerLevel nether = server.getLevel(Level.NETHER);
		ServerLevel end = server.getLevel(Level.END);
		// Gives the player a checkpoint at (10, -20) for the nether branch.
		player.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).PortalCheckpointX = 10;
		player.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).PortalCheckpointZ = -20;
		// Moves the player into the nether by hand: remove it from the overworld, switch its
		// level, position it, then add it as a fresh entity so the nether ticks it.
		overworld.removeEntity(player);
		player.setLevel(nether);
		player.moveTo(3, 0, 3);
		nether.addFreshEntity(player);
		player.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 3, 1));
		Zombie toEnderman = zombie(end, 0, 0, 0);
		// In the end, the zombie at the origin must land within one block of this enderman at (30,
		// 30).
		TestGame.spawn(EntityType.ENDERMAN, end, 30, 0, 30);
		toEnderman.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 3, 1));
		server.runTicks(3);
		assertEquals(-100, circle.getX(), 0.01);
		assertEquals(40, circle.getZ(), 0.01);
		assertEquals(10, player.getX(), 0.01);
		assertEquals(-20, player.getZ(), 0.01);
		assertEquals(30, toEnderman.getX(), 1);
		assertEquals(30, toEnderman.getZ(), 1);
		// The overworld zombie must have lost the aura after it moved.
		assertFalse(circle.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA));
		assertTrue(hop.getY() > 2);
		assertEquals(15, hop.getHealth(), 0.1);
	}

	@Test
	void chorusAuraBringsARiderAlongWhenItsMountVanishesThatTick() {
		// The rider sits on a boarlin at (100, 0, 40); after 50 ticks the mount must be removed
		// and the rider mirrored to x -100 at 15 health.
		BoarlinEntity mount = TestGame.spawn(Misc3llan3ousModEntities.BOARLIN.get(), overworld, 100, 0, 40);
		Zombie rider = zombie(overworld, 100, 0, 40);
		rider.startRiding(mount);
		// Leaves the mount at 1 health, hurts it by 0.5 with magic damage from the rider, then
		// heals it by 10 before the aura is applied.
		mount.setHealth(1);
		mount.hurt(rider.damageSources().magic(), 0.5f);
		mount.heal(10);
		rider.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 50, 1));
		server.runTicks(50);
		assertTrue(mount.isRemoved());
		assertEquals(-100, rider.getX(), 0.01);
		assertEquals(15, rider.getHealth(), 0.1);
	}

	@Test
	void chorusAuraInTheNetherSendsAMobToTheCheckpointOfThePlayerWhoLastHurtIt() {
		ServerLevel nether = server.getLevel(Level.NETHER);
		ServerPlayer player = server.getPlayerList().join("Hitter");
		Misc3llan3ousModVariables.PlayerVariables vars = player.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
		// Unlike the test above, this one moves the player with teleportTo before setting its
		// checkpoint to (10, -20).
		player.teleportTo(nether, 3, 0, 3, 0, 0);
		vars.PortalCheckpointX = 10;
		vars.PortalCheckpointZ = -20;
		Zombie zombie = zombie(nether, 4, 0, 3);
		// Makes this player the one who last hurt the zombie; the aura then sends the zombie to
		// that player's checkpoint.
		player.attack(zombie);
		zombie.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 3, 1));
		server.runTicks(3);
		// Compares exact doubles with no tolerance: the zombie must stand exactly at x 10 and z
		// -20.
		assertEquals(List.of(10.0, -20.0), List.of(zombie.getX(), zombie.getZ()));
	}

	@Test
	void chorusAuraFallsBackToTheDefaultBehaviourInAnUnlistedDimension() {
		// Both config values are saved first and restored in finally, because they are static and
		// would otherwise leak into later tests.
		String nether = ConfigsConfiguration.CV_NETHER_DIMENSIONS.get();
		String fallback = ConfigsConfiguration.CV_DEFAULT_BEHAVIOR.get();
		ConfigsConfiguration.CV_NETHER_DIMENSIONS.set("");
		ConfigsConfiguration.CV_DEFAULT_BEHAVIOR.set("OVERWORLD");
		try {
			Zombie zombie = zombie(server.getLevel(Level.NETHER), 100, 0, 40);
			zombie.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 3, 2));
			server.runTicks(3);
			// With the fallback at OVERWORLD, amplifier 2 must leave x at 100 and turn z from 40
			// into -40.
			assertEquals(100, zombie.getX(), 0.01);
			assertEquals(-40, zombie.getZ(), 0.01);
		} finally {
			ConfigsConfiguration.CV_NETHER_DIMENSIONS.set(nether);
			ConfigsConfiguration.CV_DEFAULT_BEHAVIOR.set(fallback);
		}
	}

	@Test
	void chorusFatigueShowsItsLevelAndStepsDownInsteadOfEnding() {
		ServerPlayer player = server.getPlayerList().join("Alex");
		player.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_FATIGUE, 3, 2));
		// The message is checked before any tick, so it is sent when the effect is added;
		// amplifier 2 appears as 3.
		assertTrue(player.messages.contains("Chorus Fatigue: 3"));
		server.runTicks(3);
		MobEffectInstance lower = player.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE);
		// After 3 ticks the effect has not ended: it is one step lower, at amplifier 1, with more
		// than 290 ticks remaining.
		assertEquals(1, lower.getAmplifier());
		assertTrue(lower.getDuration() > 290);
	}

	@Test
	void delayedChorusDrawbacksBringFatigueWhenTheyEnd() {
		Zombie fresh = zombie(overworld, 0, 0, 0);
		Zombie tired = zombie(overworld, 5, 0, 0);
		// Fatigue at amplifier 2 with 1000 ticks left, so it is still running when the drawbacks
		// end.
		tired.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_FATIGUE, 1000, 2));
		fresh.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.DELAYED_CHORUS_DRAWBACKS, 3, 0));
		tired.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.DELAYED_CHORUS_DRAWBACKS, 3, 0));
		float health = tired.getHealth();
		server.runTicks(3);
		// With no fatigue before, the drawbacks start it at amplifier 0.
		assertEquals(0, fresh.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier());
		// With fatigue already at amplifier 2, the drawbacks raise it to 3 and also cost health,
		// measured against the value read before ticking.
		assertEquals(3, tired.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier());
		assertTrue(tired.getHealth() < health);
	}

	@Test
	void gravityToggleIsUndoneWhetherItRunsOutOrIsRemoved() {
		Zombie expiring = zombie(overworld, 0, 5, 0);
		Zombie cleared = zombie(overworld, 5, 5, 0);
		expiring.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.GRAVITY_TOGGLE, 2, 0));
		cleared.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.GRAVITY_TOGGLE, 200, 0));
		// Gravity is switched off as soon as the effect is added, before any tick.
		assertTrue(expiring.isNoGravity() && cleared.isNoGravity());
		server.runTicks(2);
		// Removed by hand after 2 ticks, with no later tick, so removal alone must restore
		// gravity; the 2-tick instance has run out by then.
		cleared.removeEffect(Misc3llan3ousModMobEffects.GRAVITY_TOGGLE);
		assertFalse(expiring.isNoGravity());
		assertFalse(cleared.isNoGravity());
	}

	@Test
	void healingAuraHealsAndClearsItsInstantHealthWhenItEnds() {
		Zombie zombie = zombie(overworld, 0, 0, 0);
		// 4 health leaves room to show healing above 10 within the 6 ticks.
		zombie.setHealth(4);
		zombie.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT, 6, 0));
		server.runTicks(6);
		assertTrue(zombie.getHealth() > 10);
		// No Instant Health may remain once the aura ends.
		assertFalse(zombie.hasEffect(MobEffects.HEAL));
	}

	@Test
	void heartbeatGivesBalancedBoostOnItsBeat() {
		Zombie zombie = zombie(overworld, 0, 0, 0);
		zombie.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.HEARTBEAT, 100, 3));
		boolean beat = false;
		// Ticks at most 25 times and stops at the first tick where Balanced Boost at amplifier 13
		// is present; if no beat comes in 25 ticks, the check below fails.
		for (int i = 0; i < 25 && !beat; i++) {
			server.tickServer();
			MobEffectInstance boost = zombie.getEffect(Misc3llan3ousModMobEffects.BALANCED_BOOST);
			beat = boost != null && boost.getAmplifier() == 13;
		}
		assertTrue(beat);
	}

	@Test
	void rationsAddSaturationOnlyOnTheirPeriod() {
		ServerPlayer player = server.getPlayerList().join("Rationed");
		player.getFoodData().setSaturation(0);
		player.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.RATIONS, 121, 0));
		server.runTicks(2);
		// Saturation starts at 0; within the first 2 ticks exactly one 0.1 step is added.
		assertEquals(0.1f, player.getFoodData().getSaturationLevel(), 1e-4);
		server.runTicks(59);
		// At 61 ticks in total, still only 0.1, so nothing more was added from tick 3 to tick 61.
		assertEquals(0.1f, player.getFoodData().getSaturationLevel(), 1e-4);
		server.tickServer();
		// Tick 62 adds the next 0.1, for 0.2 in total.
		assertEquals(0.2f, player.getFoodData().getSaturationLevel(), 1e-4);
	}

	@Test
	void veggieEffectsStartChorusAuraWithTheirAmplifierAsDuration() {
		Zombie zeet = zombie(overworld, 0, 0, 0);
		Zombie zoup = zombie(overworld, 5, 0, 0);
		Zombie zoonxine = zombie(overworld, 10, 0, 0);
		// Each veggie effect lasts 1 tick at amplifier 40; that amplifier must become the duration
		// of a Chorus Aura.
		zeet.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ZEET_EFFECT, 1, 40));
		zoup.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 100, 0));
		zoup.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.XEGETABLE_ZOUP_EFFECT, 1, 40));
		zoonxine.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ZOONXINE_EFFECT, 1, 40));
		// Checked with no tick between, so the aura is started when the veggie effect is added.
		for (Zombie z : List.of(zeet, zoup, zoonxine))
			assertEquals(40, z.getEffect(Misc3llan3ousModMobEffects.CHORUS_AURA).getDuration());
		assertEquals(2, zeet.getEffect(Misc3llan3ousModMobEffects.CHORUS_AURA).getAmplifier());
		// Zoup already had an aura at amplifier 0, and the result is amplifier 3, against 2 for
		// Zeet on a zombie that had none.
		assertEquals(3, zoup.getEffect(Misc3llan3ousModMobEffects.CHORUS_AURA).getAmplifier());
	}

	@Test
	void portalCheckpointRecordsThePositionWhenItEnds() {
		ServerPlayer player = server.getPlayerList().join("Portal");
		player.moveTo(7, 0, -3);
		player.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.PORTAL_CHECKPOINT, 2, 0));
		// Two ticks let the 2-tick effect end, which is when the position is recorded.
		server.runTicks(2);
		Misc3llan3ousModVariables.PlayerVariables vars = player.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
		assertEquals(7, vars.PortalCheckpointX, 0.01);
		assertEquals(-3, vars.PortalCheckpointZ, 0.01);
		// The dimension is stored as its resource location string.
		assertEquals("minecraft:overworld", vars.PortalCheckpointDimension);
	}

	@Test
	void eachPotionCarriesItsTwoEffects() {
		TestGame.boot();
		// Nimbleness must hold vanilla Speed and then Steady Antigravity, in that order; the
		// effects are compared by their values, not their holders.
		assertEquals(List.of(MobEffects.MOVEMENT_SPEED.value(), Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY.get()),
				Misc3llan3ousModPotions.NIMBLENESS.get().getEffects().stream().map(e -> e.getEffect().value()).toList());
		// Burden's second effect must have amplifier 16.
		assertEquals(16, Misc3llan3ousModPotions.BURDEN.get().getEffects().get(1).getAmplifier());
		// Six potions are registered in total.
		assertEquals(6, Misc3llan3ousModPotions.REGISTRY.getEntries().size());
	}
}
