/*
 * Builds a second NeoForge config spec whose values are described as overriding a world's
 * gamerules when it launches. The first value sits at the top level and decides whether the others
 * are applied; the rest sit in nested sections by feature. Every define runs in one static
 * initializer against the shared BUILDER, and SPEC is built only after the final pop, so sections
 * must stay balanced when entries are added. Numeric amounts are stored as doubles even where the
 * key text asks for whole numbers.
 */
package net.mcreator.misc3llan3ous.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class GamerulesConfigsConfiguration {
	/**
	 * Must stay above the static block, because static initializers run in textual order and the
	 * block uses this builder from its first line.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	/**
	 * Defined before any push, so its key sits at the top level of the file; with its default of
	 * false, the other values here are described as leaving each world's own gamerules in place.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> USE_CONFIG;
	public static final ModConfigSpec.ConfigValue<Boolean> ABMATERIAL;
	public static final ModConfigSpec.ConfigValue<Boolean> ABBOOTS;
	public static final ModConfigSpec.ConfigValue<Boolean> ABCHESTPLATE;
	public static final ModConfigSpec.ConfigValue<Double> ABCHESTPLATE_DAMAGE_REFLECTION;
	public static final ModConfigSpec.ConfigValue<Boolean> ABHELMET;
	public static final ModConfigSpec.ConfigValue<Boolean> ABLEGGINGS;
	public static final ModConfigSpec.ConfigValue<Boolean> ABPICKAXE_CORAL_HARVESTING;
	public static final ModConfigSpec.ConfigValue<Boolean> ABTOOL_EFFICIENCY;
	public static final ModConfigSpec.ConfigValue<Boolean> ABTOOL_WETNESS;
	public static final ModConfigSpec.ConfigValue<Boolean> ABTRIDENT;
	public static final ModConfigSpec.ConfigValue<Boolean> ABTRIDENT_DOLPHINS_GRACE;
	public static final ModConfigSpec.ConfigValue<Boolean> ABTRIDENT_ELYTRA_STARTER;
	public static final ModConfigSpec.ConfigValue<Boolean> ANCIENT_MINE_DESTRUCTIVENESS;
	public static final ModConfigSpec.ConfigValue<Boolean> BOARLIN_WORLDHOPPER_GIFTS;
	public static final ModConfigSpec.ConfigValue<Double> GHUST_SPAWN_CHANCE_PERCENTAGE;
	public static final ModConfigSpec.ConfigValue<Boolean> GHUSTS_SPAWN_DURING_OVERWORLD_DAY;
	public static final ModConfigSpec.ConfigValue<Boolean> GHUSTS_SPAWN_DURING_OVERWORLD_NIGHT;
	public static final ModConfigSpec.ConfigValue<Boolean> GHUSTS_SHOOT_PRO_PROJECTILES;
	public static final ModConfigSpec.ConfigValue<Boolean> GHUSTS_USE_WIND_CHARGES;
	public static final ModConfigSpec.ConfigValue<Double> GUST_CHARGE_LIFETIME;
	public static final ModConfigSpec.ConfigValue<Boolean> KELPFISH_HARVESTING;
	public static final ModConfigSpec.ConfigValue<Boolean> CHORUS_VEGGIES;
	public static final ModConfigSpec.ConfigValue<Boolean> PAINFUL_CHORUS_TELEPORTATION;
	public static final ModConfigSpec.ConfigValue<Double> LOCATION_HEART_CAPACITY;
	public static final ModConfigSpec.ConfigValue<Boolean> WIDE_NET_ENCHANTMENTS;
	public static final ModConfigSpec.ConfigValue<Double> TOTEM_OF_KNOWLEDGE_CAPACITY;
	public static final ModConfigSpec.ConfigValue<Double> TOTEM_OF_KNOWLEDGE_CHANCE;

	static {
		USE_CONFIG = BUILDER.comment("If enabled, each launch of a world will use this config file to override the gamerules for that world. "
				+ "This allows you to set your gamerule preferences for every world hosted on your computer/server.").define("Override gamerules with this config", false);
		// Opens Ancient Bronze. Armor then nests inside it and closes again, and Tools and Weapons
		// opens as a second child of the same section.
		BUILDER.push("Ancient Bronze");
		ABMATERIAL = BUILDER.comment("Should the material perk of Ancient Bronze apply? That is, should it have a 30% chance to regenerate through use when the wearer is wet?")
				.define("ABMaterial", true);
		BUILDER.push("Armor");
		ABBOOTS = BUILDER.comment("Should Ancient Bronze Boots give you a boost in swimming speed when you take drowning damage?").define("ABBoots", true);
		ABCHESTPLATE = BUILDER.comment("Should the Ancient Bronze Chestplate reflect some damage at attackers while you are wet?").define("ABChestplate", true);
		// Per its description, the 80 percent default is reduced by 1.5 times the wearer's armor
		// value: with 10 armor points the wearer would reflect 80 - 1.5 × 10 = 65 percent.
		ABCHESTPLATE_DAMAGE_REFLECTION = BUILDER
				.comment("How much (percentage) damage should the Ancient Bronze Chestplate retrun to the attacker if you are wet? You armor value gets subtracted 1.5 times from this number.")
				.define("ABChestplate Damage Reflection - (only non-negative integers allowed - 0, 1, 2, 3 etc.)", 80d);
		ABHELMET = BUILDER.comment("Should the Ancient Bronze Helmet highlight enemies that hurt you (if you are wet)?").define("ABHelmet", true);
		ABLEGGINGS = BUILDER.comment("Should Ancient Bronze Leggings have a 20% chance to drag down and attempt to drown swimming/floating assailants?").define("ABLeggings", true);
		BUILDER.pop();
		BUILDER.push("Tools and Weapons");
		ABPICKAXE_CORAL_HARVESTING = BUILDER.comment("Should you be able to right-click to harvest any coral (without killing it) with an Ancient Bronze Pickaxe?")
				.define("ABPickaxe Coral Harvesting", true);
		ABTOOL_EFFICIENCY = BUILDER.comment("Should any of the Ancient Bronze tools and weapons have increased performance when the user is submerged?").define("ABTool Efficiency", true);
		ABTOOL_WETNESS = BUILDER.comment("Should any of the Ancient Bronze tools and weapons inflict Wither, Weakness and Vulnerability to mobs sensitive to water?")
				.define("ABTool Wetness", true);
		ABTRIDENT = BUILDER.comment("Should the Ancient Bronze Trident get additional buffs and special abilities based on its enchantments?").define("ABTrident", true);
		ABTRIDENT_DOLPHINS_GRACE = BUILDER.comment("Should the Ancient Bronze Trident grant Dolphin's Grace when held?").define("ABTrident Dolphin's Grace", true);
		ABTRIDENT_ELYTRA_STARTER = BUILDER
				.comment("When the Fire Aspect enchantment ability is used with the Ancient Bronze Trident and the player wears an elytra, should elytra flight be toggled automatically?")
				.define("ABTrident Elytra Starter", true);
		// Still inside Ancient Bronze and then Tools and Weapons, because both pops come after it,
		// so its key path has three parts: Ancient Bronze, Tools and Weapons, Ancient Mine
		// Destructiveness.
		ANCIENT_MINE_DESTRUCTIVENESS = BUILDER.comment("Decides if the explosions of Ancient Mines should break blocks.").define("Ancient Mine Destructiveness", false);

		// Two pops are needed: the first closes Tools and Weapons and the second closes Ancient
		// Bronze, which returns to the top level before Boarlins. Dropping one would nest every
		// later section under Ancient Bronze and change their keys.
		BUILDER.pop();
		BUILDER.pop();
		BUILDER.push("Boarlins");
		BOARLIN_WORLDHOPPER_GIFTS = BUILDER
				.comment("If enabled, boarlins will give any Boarlin Swords, regardless of whether they are craftable. If disabled, they will only give those made of vanilla materials or Ancient Bronze.")
				.define("Boarlin Worldhopper Gifts", true);
		BUILDER.pop();
		BUILDER.push("Ghusts and Gust Charges");
		// A percentage applied after the spawn-pool roll: with the default of 50, about one in
		// every two rolled Ghusts actually spawns, and 0 stops them entirely.
		GHUST_SPAWN_CHANCE_PERCENTAGE = BUILDER
				.comment(
						"Ghusts can be quite disruptive and the spawn pool for the End is very small, so even though they have a low spawn weight, their spawn chances have to be further reduced. "
								+ "This gamerule determines the percentage chance of a Ghust actually spawning once it has rolled to spawn in the spawn pool. Set to 0 to completely disable their spawning.")
				.define("Ghust Spawn Chance (Percentage) - (only non-negative integers allowed - 0, 1, 2, 3 etc.)", 50d);
		// The day flag and the night flag are separate values; with the defaults, day is on and
		// night is off.
		GHUSTS_SPAWN_DURING_OVERWORLD_DAY = BUILDER.comment("If enabled, Ghusts will spawn when it is day in the Overworld.").define("Ghusts Spawn During Overworld Day", true);
		GHUSTS_SPAWN_DURING_OVERWORLD_NIGHT = BUILDER.comment("If enabled, Ghusts will spawn when it is night in the Overworld.").define("Ghusts Spawn During Overworld Night", false);
		GHUSTS_SHOOT_PRO_PROJECTILES = BUILDER
				.comment(
						"Should Ghusts shoot Pro Gust Charge Projectiles? These are a variant of the Gust Charge Projectile which has a higher minimal speed and cannot normally be deflected. "
								+ "This gamerule makes Ghusts shoot Breeze Wind Charges if 'Ghusts Use Wind Charges' is enabled. If the Ghusts are shooting Gust Charge Pro Projectiles, they will deal more damage.")
				.define("Ghusts Shoot Pro Projectiles", false);
		GHUSTS_USE_WIND_CHARGES = BUILDER
				.comment(
						"Should Ghusts shoot Wind Charges instead of Gust Charge Projectiles? Enabling this will also make Ghusts drop Breeze Rods instead of Ghust Tentacles. "
								+ "Wind Charges shot by Ghusts are generally less dangerous (less accurate, easier to dodge) but the method of shooting them makes Ghusts fly more chaotically, making them harder to kill.")
				.define("Ghusts Use Wind Charges", false);
		// Measured in game ticks at 20 per second, the default of 1000 lasts 50 seconds for normal
		// charges; with the stated 1.5 factor, pro charges last 1500 ticks, or 75 seconds.
		GUST_CHARGE_LIFETIME = BUILDER
				.comment("How long can gust charges exist before popping into item form (in ticks). Pro-tier charges last 1.5 times as long.")
				.define("Gust Charge Lifetime - (only non-negative integers allowed - 0, 1, 2, 3 etc.)", 1000d);
		BUILDER.pop();
		BUILDER.push("Superkelp");
		KELPFISH_HARVESTING = BUILDER.comment("Lets Khalus and Algobos engage in farming sea veggies.").define("Kelpfish Harvesting", true);
		BUILDER.pop();
		// Shares its name with the section in ConfigsConfiguration, but each class has its own
		// builder and spec, so the two sections live in separate trees and do not clash.
		BUILDER.push("Chorus Veggies");
		CHORUS_VEGGIES = BUILDER.comment("Enables the teleportation functionality of Chorus Veggies.").define("Chorus Veggies", true);
		PAINFUL_CHORUS_TELEPORTATION = BUILDER
				.comment(
						"If enabled, eating multiple Chorus Fruits in a row will result in taking increasing fall damage, similarly to what happens when you eat Chorus Veggies (but 5 damage less each time).")
				.define("Painful Chorus Teleportation", true);
		BUILDER.pop();

		BUILDER.push("Miscellaneous");
		// A single threshold of essence, stored as a double with a default of 1000, that is
		// described as applying to both the Sea and the Void conversion.
		LOCATION_HEART_CAPACITY = BUILDER.comment("How much Sea Essence or Void Essence is required to turn an Empty Location Heart into a Heart of the Sea or a Heart of the Void.")
				.define("Location Heart Capacity - (only non-negative integers allowed - 0, 1, 2, 3 etc.)", 1000d);
		WIDE_NET_ENCHANTMENTS = BUILDER
				.comment(
						"Enabling this will make the attack enchantments added by this mod cast a wider net, affecting mobs tagged as somewhat/x (x being the relevant tag) at a reduced magnitude.")
				.define("Wide Net Enchantments", true);
		BUILDER.pop();

		BUILDER.push("Totem of Knowledge");
		TOTEM_OF_KNOWLEDGE_CAPACITY = BUILDER.comment("The max amount of experience that a Totem of Knowledge can hold. 1000 xp is just a little over 26 levels.")
				.define("Totem of Knowledge Capacity - (only non-negative integers allowed - 0, 1, 2, 3 etc.)", 1000d);
		// Read as a percent chance per tick: at 20 ticks per second, the default of 5 averages
		// about one xp taken each second while the totem is held.
		TOTEM_OF_KNOWLEDGE_CHANCE = BUILDER.comment("Percentage chance of the Totem of Knowledge taking 1 xp on any given tick while held.")
				.define("Totem of Knowledge Chance - (only non-negative integers allowed - 0, 1, 2, 3 etc.)", 5d);
		BUILDER.pop();

		// Built only after the last pop, so the tree is balanced and every value defined above is
		// included in SPEC.
		SPEC = BUILDER.build();
	}

}
