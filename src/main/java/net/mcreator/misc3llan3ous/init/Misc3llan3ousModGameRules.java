/*
 * Declares the mod's game rules and registers them during common setup. Each static key field
 * starts out null and is filled in only inside the enqueued setup task. Code elsewhere that reads
 * a rule passes a key to GameRules lookups such as getBoolean or getInt, so it depends on that
 * task having run first. Each rule has a camel-case name, the Miscellaneous category and a default
 * value.
 */
package net.mcreator.misc3llan3ous.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class Misc3llan3ousModGameRules {
	/**
	 * The keys are neither final nor set at class load; each stays null until the setup task
	 * assigns it, so a read before common setup gets null.
	 */
	public static GameRules.Key<GameRules.IntegerValue> MISC_3_GUST_CHARGE_LIFETIME;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_CHORUS_VEGGIES;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_EXTRA_PROJECTILE_DEFLECTION;
	/**
	 * No integer rule here is given a range, so the gamerule command can set any int, including
	 * zero or negative values.
	 */
	public static GameRules.Key<GameRules.IntegerValue> MISC_3_TOK_CHANCE;
	public static GameRules.Key<GameRules.IntegerValue> MISC_3_TOK_CAPACITY;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_ANCIENT_MINE_DESTRUCTIVENESS;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_AB_TRIDENT;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_AB_TRIDENT_ELYTRA_STARTER;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_AB_TRIDENT_DOLPHINS_GRACE;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_AB_PICKAXE_CORAL_HARVESTING;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_AB_TOOL_WETNESS;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_AB_TOOL_EFFICIENCY;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_AB_HELMET;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_AB_CHESTPLATE;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_AB_LEGGINGS;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_AB_BOOTS;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_AB_MATERIAL;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_KELPFISH_HARVESTING;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_WIDE_NET_ENCHANTMENTS;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_BOARLIN_WORLDHOPPER_GIFTS;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_GHUSTS_SHOOT_PRO_PROJECTILES;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_GHUSTS_USE_WIND_CHARGES;
	public static GameRules.Key<GameRules.IntegerValue> MISC_3_LOCATION_HEART_CAPACITY;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_PAINFUL_CHORUS_TELEPORTATION;
	public static GameRules.Key<GameRules.IntegerValue> MISC_3_GHUST_SPAWN_PERCENTAGE;
	public static GameRules.Key<GameRules.IntegerValue> MISC_3_ABC_DAMAGE_REFLECTION;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_GHUSTS_SPAWN_DURING_OVERWORLD_DAY;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_GHUSTS_SPAWN_DURING_OVERWORLD_NIGHT;
	public static GameRules.Key<GameRules.BooleanValue> MISC_3_LESS_LAGGY_BS_ARMOR;

	/**
	 * Runs once during the mod's common setup, on the mod bus chosen above.
	 */
	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// Common setup runs mod handlers in parallel, and the rule registry is shared, so the
		// rules are registered in enqueued work on the main thread.
		event.enqueueWork(() -> {
			// The first argument is the rule's name as typed in the gamerule command and as stored
			// with a world's saved rules. Renaming it makes existing worlds fall back to the
			// default, and each name must differ from every other rule's.
			MISC_3_GUST_CHARGE_LIFETIME = GameRules.register("misc3GustChargeLifetime", GameRules.Category.MISC, GameRules.IntegerValue.create(1000));
			MISC_3_CHORUS_VEGGIES = GameRules.register("misc3ChorusVeggies", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_EXTRA_PROJECTILE_DEFLECTION = GameRules.register("misc3ExtraProjectileDeflection", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			// Defaults such as 5 here and 1000 above are the values a new world starts with before
			// any gamerule command changes them.
			MISC_3_TOK_CHANCE = GameRules.register("misc3TOKChance", GameRules.Category.MISC, GameRules.IntegerValue.create(5));
			MISC_3_TOK_CAPACITY = GameRules.register("misc3TOKCapacity", GameRules.Category.MISC, GameRules.IntegerValue.create(1000));
			MISC_3_ANCIENT_MINE_DESTRUCTIVENESS = GameRules.register("misc3AncientMineDestructiveness", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
			MISC_3_AB_TRIDENT = GameRules.register("misc3ABTrident", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_AB_TRIDENT_ELYTRA_STARTER = GameRules.register("misc3ABTridentElytraStarter", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_AB_TRIDENT_DOLPHINS_GRACE = GameRules.register("misc3ABTridentDolphinsGrace", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_AB_PICKAXE_CORAL_HARVESTING = GameRules.register("misc3ABPickaxeCoralHarvesting", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_AB_TOOL_WETNESS = GameRules.register("misc3ABToolWetness", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_AB_TOOL_EFFICIENCY = GameRules.register("misc3ABToolEfficiency", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_AB_HELMET = GameRules.register("misc3ABHelmet", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_AB_CHESTPLATE = GameRules.register("misc3ABChestplate", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_AB_LEGGINGS = GameRules.register("misc3ABLeggings", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_AB_BOOTS = GameRules.register("misc3ABBoots", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_AB_MATERIAL = GameRules.register("misc3ABMaterial", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_KELPFISH_HARVESTING = GameRules.register("misc3KelpfishHarvesting", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_WIDE_NET_ENCHANTMENTS = GameRules.register("misc3WideNetEnchantments", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
			MISC_3_BOARLIN_WORLDHOPPER_GIFTS = GameRules.register("misc3BoarlinWorldhopperGifts", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_GHUSTS_SHOOT_PRO_PROJECTILES = GameRules.register("misc3GhustsShootProProjectiles", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
			MISC_3_GHUSTS_USE_WIND_CHARGES = GameRules.register("misc3GhustsUseWindCharges", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
			MISC_3_LOCATION_HEART_CAPACITY = GameRules.register("misc3LocationHeartCapacity", GameRules.Category.MISC, GameRules.IntegerValue.create(700));
			MISC_3_PAINFUL_CHORUS_TELEPORTATION = GameRules.register("misc3PainfulChorusTeleportation", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			// Though named as a percentage, nothing here limits the value to 0 through 100; the
			// default is 50.
			MISC_3_GHUST_SPAWN_PERCENTAGE = GameRules.register("misc3GhustSpawnPercentage", GameRules.Category.MISC, GameRules.IntegerValue.create(50));
			MISC_3_ABC_DAMAGE_REFLECTION = GameRules.register("misc3ABCDamageReflection", GameRules.Category.MISC, GameRules.IntegerValue.create(80));
			MISC_3_GHUSTS_SPAWN_DURING_OVERWORLD_DAY = GameRules.register("misc3GhustsSpawnDuringOverworldDay", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			MISC_3_GHUSTS_SPAWN_DURING_OVERWORLD_NIGHT = GameRules.register("misc3GhustsSpawnDuringOverworldNight", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
			// New rules belong inside this same task, so that their keys are assigned on the main
			// thread together with the rest.
			MISC_3_LESS_LAGGY_BS_ARMOR = GameRules.register("misc3LessLaggyBSArmor", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
		});
	}

}
