/*
 * Declares one NeoForge config spec: a static initializer registers each setting on the shared
 * builder, groups the four Chorus Veggies settings in their own section, leaves the honey and
 * healer lists at the top level, and then builds SPEC from them. The public ConfigValue fields are
 * the handles that other code reads, and SPEC is the object the mod registers so that these values
 * load from file.
 */
package net.mcreator.misc3llan3ous.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigsConfiguration {
	/**
	 * Declared before the static block on purpose: static initializers run in textual order, so
	 * the block finds this builder already created.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	/**
	 * Assigned last in the static block, so any define placed after build() would not be part of
	 * this spec.
	 */
	public static final ModConfigSpec SPEC;

	/**
	 * Each list-like setting is one String, and its default separates several registry names with
	 * spaces, so a user adds an entry by appending a space and a name to the same string.
	 */
	public static final ModConfigSpec.ConfigValue<String> CV_OVERWORLD_DIMENSIONS;
	public static final ModConfigSpec.ConfigValue<String> CV_END_DIMENSIONS;
	public static final ModConfigSpec.ConfigValue<String> CV_NETHER_DIMENSIONS;
	public static final ModConfigSpec.ConfigValue<String> CV_DEFAULT_BEHAVIOR;

	public static final ModConfigSpec.ConfigValue<String> HONEY_CURABLE_EFFECTS;
	public static final ModConfigSpec.ConfigValue<String> HEALER_PROFESSIONS;

	static {
		// Keys defined after this push get the section as a path prefix, for example Chorus
		// Veggies then Overworld Behavior, until pop() returns to the top level for the honey and
		// healer settings.
		BUILDER.push("Chorus Veggies");
		CV_OVERWORLD_DIMENSIONS = BUILDER.comment("Enter registry names of dimensions in which Chorus Veggies should manipulate your coordinates in a circle.")
				.define("Overworld Behavior", "minecraft:overworld blue_skies:everbright blue_skies:everdawn twilightforest:twilight_forest");
		CV_END_DIMENSIONS = BUILDER.comment("Enter registry names of dimensions in which Chorus Veggies should teleport you to the nearest Enderman.").define("End Behavior",
				"minecraft:the_end");
		CV_NETHER_DIMENSIONS = BUILDER.comment("Enter registry names of dimensions in which Chorus Veggies should teleport you to the portal you have entered through.")
				.define("Nether Behavior", "minecraft:the_nether undergarden:undergarden the_bumblezone:the_bumblezone");
		CV_DEFAULT_BEHAVIOR = BUILDER.comment(
				"This determines the default behavior of Chorus Veggies, used when they are consumed in a dimension not listed in the configs above. Accepted values: OVERWORLD, NETHER, END. Please, only use one.")
				.define("Default Behavior", "NETHER");
		BUILDER.pop();

		HONEY_CURABLE_EFFECTS = BUILDER.comment(
				"Enter registry names of potion effects which are cured by Honey Bottles. This serves to extend honey's functionality to this mod's system for entities eating (used by Boarlins).")
				.define("Honey Curable Effects", "minecraft:poison everythingcopper:copper_poisoning luminous_beasts:universal_poison luminousworld:universal_poison");

		HEALER_PROFESSIONS = BUILDER.comment("Enter registry names of villager professions which should get the Healer effect.").define("Healer Professions",
				"minecraft:cleric misc3llan3ous:arcanist");

		SPEC = BUILDER.build();
	}
}
