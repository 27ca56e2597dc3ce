/*
 * Declares the NeoForge config spec for special-drop rules: a static initializer defines the
 * weapon-matching settings inside a Weapons section and two drop toggles at the top level, then
 * builds SPEC once all of them exist. Blunt weapons are matched in two ways: by the words in
 * BLUNT_WEAPONS, which BLUNT_WEAPONS_PRECISE can narrow, and by exact item names in
 * SPECIFIC_BLUNT_WEAPONS.
 */
package net.mcreator.misc3llan3ous.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Misc3SpecialDropsConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.ConfigValue<String> LOOTING_ENCHANTS;
	public static final ModConfigSpec.ConfigValue<String> BLUNT_WEAPONS;
	public static final ModConfigSpec.ConfigValue<Boolean> BLUNT_WEAPONS_PRECISE;
	public static final ModConfigSpec.ConfigValue<String> SPECIFIC_BLUNT_WEAPONS;
	public static final ModConfigSpec.ConfigValue<Boolean> GIVE_VEXES_SHARDS;
	public static final ModConfigSpec.ConfigValue<Boolean> BOARLIN_HEADS;

	static {
		BUILDER.push("Weapons");
		LOOTING_ENCHANTS = BUILDER.comment(
				"Enter registry names of enchantments that have the same effects on loot tables as Looting. Looting will stop mattering in special drops if you remove it from here. Separate by spaces.")
				.define("Looting Enchants", "minecraft:looting majruszsenchantments:hunter");
		BLUNT_WEAPONS = BUILDER.comment("Items containing these words will count as blunt weapons, which are good for getting drops from squishy mobs. Separate by spaces.")
				.define("Blunt Weapons", "mace hammer staff mjolnir");
		// Example of the two modes from the descriptions: an item named examplemod:war_hammer
		// matches hammer either way, but examplemod:hammer_handle matches only while precise
		// matching is off, since it contains the word but does not end with it.
		BLUNT_WEAPONS_PRECISE = BUILDER.comment("If enabled, items will count as blunt weapons only if their registry name ends with one of the words above.")
				.define("Blunt Weapons Precise Name Matching", false);
		SPECIFIC_BLUNT_WEAPONS = BUILDER.comment("Registry names of specific items that should be considered blunt weapons. Separate by spaces.").define("Specific Blunt Weapons",
				"simplyswords:hearthflame simplyswords:soulkeeper simplyswords:frostfall simplyswords:hiveheart");
		BUILDER.pop();

		// Defined after the pop, so this value and the next sit at the top level rather than under
		// Weapons.
		GIVE_VEXES_SHARDS = BUILDER.comment("Determines whether Vexes summoned by a Rotborn get equipped with Utheric Shards, which they may drop on death.").define("Give Vexes Shards", true);
		BOARLIN_HEADS = BUILDER.comment("Determines whether Boarlins can drop their heads.").define("Boarlin Heads", true);

		SPEC = BUILDER.build();
	}

}
