/*
 * Registers the mod's custom mob effects in one deferred register and runs a cleanup procedure
 * when certain of them leave an entity. Each public holder keeps a supplier and builds its effect
 * object only when the register fires, so other registers such as the potion one can refer to the
 * holders before the effects exist. The removal and expiry events both feed one private
 * dispatcher. The dispatcher finds the matching procedure by comparing the instance's effect with
 * each holder in turn. It passes that procedure the entity and, for some effects, the world,
 * position or amplifier.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.potion.AncientBronzeArmorEquippedMobEffect;
import net.mcreator.misc3llan3ous.potion.AntigravityMobEffect;
import net.mcreator.misc3llan3ous.potion.BalancedBoostMobEffect;
import net.mcreator.misc3llan3ous.potion.BalancedSpeedMobEffect;
import net.mcreator.misc3llan3ous.potion.BoostMobEffect;
import net.mcreator.misc3llan3ous.potion.ChorusAuraMobEffect;
import net.mcreator.misc3llan3ous.potion.ChorusFatigueMobEffect;
import net.mcreator.misc3llan3ous.potion.CooldownMobEffect;
import net.mcreator.misc3llan3ous.potion.CooldownTwoMobEffect;
import net.mcreator.misc3llan3ous.potion.DelayedChorusDrawbacksMobEffect;
import net.mcreator.misc3llan3ous.potion.FlammabilityMobEffect;
import net.mcreator.misc3llan3ous.potion.GravityToggleMobEffect;
import net.mcreator.misc3llan3ous.potion.HealerMobEffect;
import net.mcreator.misc3llan3ous.potion.HealingAuraEffectMobEffect;
import net.mcreator.misc3llan3ous.potion.HeartbeatMobEffect;
import net.mcreator.misc3llan3ous.potion.IronSkinMobEffect;
import net.mcreator.misc3llan3ous.potion.KeenEdgeMobEffect;
import net.mcreator.misc3llan3ous.potion.MindWallMobEffect;
import net.mcreator.misc3llan3ous.potion.PerksOnDamageActiveMobEffect;
import net.mcreator.misc3llan3ous.potion.PlayerKillAssistEffectMobEffect;
import net.mcreator.misc3llan3ous.potion.PortalCheckpointMobEffect;
import net.mcreator.misc3llan3ous.potion.RationsMobEffect;
import net.mcreator.misc3llan3ous.potion.SlightHealthBoostMobEffect;
import net.mcreator.misc3llan3ous.potion.SlightSpeedMobEffect;
import net.mcreator.misc3llan3ous.potion.SplittingMobEffect;
import net.mcreator.misc3llan3ous.potion.SteadyAntigravityMobEffect;
import net.mcreator.misc3llan3ous.potion.SteelSkinMobEffect;
import net.mcreator.misc3llan3ous.potion.StepHeightMobEffect;
import net.mcreator.misc3llan3ous.potion.VillagersPotentialMobEffect;
import net.mcreator.misc3llan3ous.potion.VulnerabilityMobEffect;
import net.mcreator.misc3llan3ous.potion.WindLoreMobEffect;
import net.mcreator.misc3llan3ous.potion.XarrotEffectMobEffect;
import net.mcreator.misc3llan3ous.potion.XegetableZoupEffectMobEffect;
import net.mcreator.misc3llan3ous.potion.ZeetEffectMobEffect;
import net.mcreator.misc3llan3ous.potion.ZoonxineEffectMobEffect;
import net.mcreator.misc3llan3ous.procedures.BalancedBoostEffectExpiresProcedure;
import net.mcreator.misc3llan3ous.procedures.BalancedSpeedExpiresProcedure;
import net.mcreator.misc3llan3ous.procedures.GravityToggleEffectExpiresProcedure;
import net.mcreator.misc3llan3ous.procedures.HealerEffectExpiresProcedure;
import net.mcreator.misc3llan3ous.procedures.HealingAuraEffectEffectExpiresProcedure;
import net.mcreator.misc3llan3ous.procedures.IronSkinEffectExpiresProcedure;
import net.mcreator.misc3llan3ous.procedures.KeenEdgeEffectExpiresProcedure;
import net.mcreator.misc3llan3ous.procedures.LastUsedPortalProcedure;
import net.mcreator.misc3llan3ous.procedures.MindWallExpiresProcedure;
import net.mcreator.misc3llan3ous.procedures.SlightHealthBoostExpiresProcedure;
import net.mcreator.misc3llan3ous.procedures.SlightSpeedExpiresProcedure;
import net.mcreator.misc3llan3ous.procedures.SteelSkinEffectExpiresProcedure;
import net.mcreator.misc3llan3ous.procedures.StepHeightExpiresProcedure;
import net.mcreator.misc3llan3ous.procedures.WindLoreEffectExpiresProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * No bus is given here, so the class listens on the game event bus, where MobEffectEvent is
 * posted; the handlers are found through this annotation, so they must stay static.
 */
@EventBusSubscriber
public class Misc3llan3ousModMobEffects {
	/**
	 * Each string passed to register below becomes the path of an id under Misc3llan3ousMod.MODID,
	 * and registering the same path twice in this register throws. The suppliers run only after
	 * REGISTRY is attached to the mod event bus and its registration event fires.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, Misc3llan3ousMod.MODID);
	/**
	 * Every holder here is a live reference that is bound only after registration, so calling
	 * get() or value() on it earlier fails.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> CHORUS_AURA = REGISTRY.register("chorus_aura", () -> new ChorusAuraMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> PLAYER_KILL_ASSIST_EFFECT = REGISTRY.register("player_kill_assist_effect", () -> new PlayerKillAssistEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> HEALING_AURA_EFFECT = REGISTRY.register("healing_aura_effect", () -> new HealingAuraEffectMobEffect());
	/**
	 * When this effect ends, the dispatcher below hands its procedure the entity's coordinates at
	 * that moment.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> PORTAL_CHECKPOINT = REGISTRY.register("portal_checkpoint", () -> new PortalCheckpointMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> COOLDOWN = REGISTRY.register("cooldown", () -> new CooldownMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ANTIGRAVITY = REGISTRY.register("antigravity", () -> new AntigravityMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> MIND_WALL = REGISTRY.register("mind_wall", () -> new MindWallMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SLIGHT_SPEED = REGISTRY.register("slight_speed", () -> new SlightSpeedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> VULNERABILITY = REGISTRY.register("vulnerability", () -> new VulnerabilityMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> IRON_SKIN = REGISTRY.register("iron_skin", () -> new IronSkinMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> STEEL_SKIN = REGISTRY.register("steel_skin", () -> new SteelSkinMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> XARROT_EFFECT = REGISTRY.register("xarrot_effect", () -> new XarrotEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ZEET_EFFECT = REGISTRY.register("zeet_effect", () -> new ZeetEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> XEGETABLE_ZOUP_EFFECT = REGISTRY.register("xegetable_zoup_effect", () -> new XegetableZoupEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ZOONXINE_EFFECT = REGISTRY.register("zoonxine_effect", () -> new ZoonxineEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CHORUS_FATIGUE = REGISTRY.register("chorus_fatigue", () -> new ChorusFatigueMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> STEP_HEIGHT = REGISTRY.register("step_height", () -> new StepHeightMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BOOST = REGISTRY.register("boost", () -> new BoostMobEffect());
	/**
	 * Misc3llan3ousModPotions also uses this holder, with amplifiers from 11 to 34, so renaming or
	 * removing it breaks those potions.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> STEADY_ANTIGRAVITY = REGISTRY.register("steady_antigravity", () -> new SteadyAntigravityMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> WIND_LORE = REGISTRY.register("wind_lore", () -> new WindLoreMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ANCIENT_BRONZE_ARMOR_EQUIPPED = REGISTRY.register("ancient_bronze_armor_equipped", () -> new AncientBronzeArmorEquippedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> PERKS_ON_DAMAGE_ACTIVE = REGISTRY.register("perks_on_damage_active", () -> new PerksOnDamageActiveMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> RATIONS = REGISTRY.register("rations", () -> new RationsMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SPLITTING = REGISTRY.register("splitting", () -> new SplittingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> VILLAGERS_POTENTIAL = REGISTRY.register("villagers_potential", () -> new VillagersPotentialMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> HEALER = REGISTRY.register("healer", () -> new HealerMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BALANCED_BOOST = REGISTRY.register("balanced_boost", () -> new BalancedBoostMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> GRAVITY_TOGGLE = REGISTRY.register("gravity_toggle", () -> new GravityToggleMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> HEARTBEAT = REGISTRY.register("heartbeat", () -> new HeartbeatMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BALANCED_SPEED = REGISTRY.register("balanced_speed", () -> new BalancedSpeedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SLIGHT_HEALTH_BOOST = REGISTRY.register("slight_health_boost", () -> new SlightHealthBoostMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> COOLDOWN_TWO = REGISTRY.register("cooldown_two", () -> new CooldownTwoMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> KEEN_EDGE = REGISTRY.register("keen_edge", () -> new KeenEdgeMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FLAMMABILITY = REGISTRY.register("flammability", () -> new FlammabilityMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DELAYED_CHORUS_DRAWBACKS = REGISTRY.register("delayed_chorus_drawbacks", () -> new DelayedChorusDrawbacksMobEffect());

	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		// The instance can be null, so it is checked first; a null instance is not passed on to
		// the dispatcher.
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null)
			expireEffects(event.getEntity(), effectInstance);
	}

	/**
	 * This fires when an effect's duration runs out. Sending it through the same dispatcher as
	 * Remove means a handled effect gets the same cleanup whether it times out or is taken away.
	 */
	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null)
			expireEffects(event.getEntity(), effectInstance);
	}

	/**
	 * The chain runs at most one procedure, because an effect matches only one holder. Of the 35
	 * registered effects, only the 14 tested here do anything when they end; others, such as
	 * CHORUS_AURA, COOLDOWN or BOOST, fall through every branch. The entity is read when the event
	 * fires, so the values passed in are its state at that moment, not when the effect was
	 * applied.
	 */
	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {
		if (effectInstance.getEffect().is(HEALING_AURA_EFFECT)) {
			// getAmplifier() is zero-based, so an effect shown as level II arrives here as 1.
			HealingAuraEffectEffectExpiresProcedure.execute(entity.level(), entity, effectInstance.getAmplifier());
		} else if (effectInstance.getEffect().is(PORTAL_CHECKPOINT)) {
			LastUsedPortalProcedure.execute(entity.getX(), entity.getY(), entity.getZ(), entity);
		} else if (effectInstance.getEffect().is(MIND_WALL)) {
			MindWallExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(SLIGHT_SPEED)) {
			SlightSpeedExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(IRON_SKIN)) {
			IronSkinEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(STEEL_SKIN)) {
			SteelSkinEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(STEP_HEIGHT)) {
			StepHeightExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(WIND_LORE)) {
			WindLoreEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(HEALER)) {
			// The healer branch is the only one that passes world, position and amplifier
			// together.
			HealerEffectExpiresProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity, effectInstance.getAmplifier());
		} else if (effectInstance.getEffect().is(BALANCED_BOOST)) {
			// The balanced boost branch passes position and amplifier but no world.
			BalancedBoostEffectExpiresProcedure.execute(entity.getX(), entity.getY(), entity.getZ(), entity, effectInstance.getAmplifier());
		} else if (effectInstance.getEffect().is(GRAVITY_TOGGLE)) {
			GravityToggleEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(BALANCED_SPEED)) {
			BalancedSpeedExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(SLIGHT_HEALTH_BOOST)) {
			// The slight health boost branch passes the world along with the entity.
			SlightHealthBoostExpiresProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(KEEN_EDGE)) {
			KeenEdgeEffectExpiresProcedure.execute(entity);
		}
	}
}
