/*
 * Copies settings from the mod's config into the world's game rules each time a level loads, so a
 * config file can set the rules for any world it is used with. The subscriber class receives the
 * level load event, checks the USE_CONFIG switch, and only then hands the loaded level to execute,
 * which overwrites the rules one after another. The first group of rules is given the config value
 * exactly as read, while the last group is given a Double config value narrowed to int. A rule
 * changed in game is replaced again at the next level load while the switch stays on.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.configuration.GamerulesConfigsConfiguration;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

@EventBusSubscriber
public class SetGamerulesProcedure {
	/**
	 * Each launch of a world loads its levels; the override runs only while the config asks for it.
	 */
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		// USE_CONFIG is read again at every load, so turning it on or off takes effect the next
		// time a level loads; while it is off, the rule values already stored with the world are
		// left untouched.
		if (GamerulesConfigsConfiguration.USE_CONFIG.get())
			execute(event.getLevel());
	}

	/**
	 * The config values for integer rules are stored as Double. The (int) cast truncates toward
	 * zero, so 7.9 becomes 7 and -2.5 becomes -2. Values beyond the int range saturate to
	 * Integer.MAX_VALUE or MIN_VALUE, and NaN becomes 0. The server is passed to set so the rule's
	 * change handling receives it.
	 */
	public static void execute(LevelAccessor world) {
		// Each statement looks up one rule by its key and overwrites its current value; no
		// statement reads a rule that another one writes, so their order does not change the final
		// state.
		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_CHORUS_VEGGIES)
				.set(GamerulesConfigsConfiguration.CHORUS_VEGGIES.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_ANCIENT_MINE_DESTRUCTIVENESS)
				.set(GamerulesConfigsConfiguration.ANCIENT_MINE_DESTRUCTIVENESS.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT)
				.set(GamerulesConfigsConfiguration.ABTRIDENT.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT_ELYTRA_STARTER)
				.set(GamerulesConfigsConfiguration.ABTRIDENT_ELYTRA_STARTER.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT_DOLPHINS_GRACE)
				.set(GamerulesConfigsConfiguration.ABTRIDENT_DOLPHINS_GRACE.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_AB_PICKAXE_CORAL_HARVESTING)
				.set(GamerulesConfigsConfiguration.ABPICKAXE_CORAL_HARVESTING.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_AB_TOOL_WETNESS)
				.set(GamerulesConfigsConfiguration.ABTOOL_WETNESS.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_AB_TOOL_EFFICIENCY)
				.set(GamerulesConfigsConfiguration.ABTOOL_EFFICIENCY.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_AB_HELMET)
				.set(GamerulesConfigsConfiguration.ABHELMET.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_AB_CHESTPLATE)
				.set(GamerulesConfigsConfiguration.ABCHESTPLATE.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_AB_LEGGINGS)
				.set(GamerulesConfigsConfiguration.ABLEGGINGS.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_AB_BOOTS)
				.set(GamerulesConfigsConfiguration.ABBOOTS.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_AB_MATERIAL)
				.set(GamerulesConfigsConfiguration.ABMATERIAL.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_KELPFISH_HARVESTING)
				.set(GamerulesConfigsConfiguration.KELPFISH_HARVESTING.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_WIDE_NET_ENCHANTMENTS)
				.set(GamerulesConfigsConfiguration.WIDE_NET_ENCHANTMENTS.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_BOARLIN_WORLDHOPPER_GIFTS)
				.set(GamerulesConfigsConfiguration.BOARLIN_WORLDHOPPER_GIFTS.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_GHUSTS_SHOOT_PRO_PROJECTILES)
				.set(GamerulesConfigsConfiguration.GHUSTS_SHOOT_PRO_PROJECTILES.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_GHUSTS_USE_WIND_CHARGES)
				.set(GamerulesConfigsConfiguration.GHUSTS_USE_WIND_CHARGES.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_PAINFUL_CHORUS_TELEPORTATION)
				.set(GamerulesConfigsConfiguration.PAINFUL_CHORUS_TELEPORTATION.get(), world.getServer());

		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_GHUSTS_SPAWN_DURING_OVERWORLD_DAY)
				.set(GamerulesConfigsConfiguration.GHUSTS_SPAWN_DURING_OVERWORLD_DAY.get(), world.getServer());
		
		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_GHUSTS_SPAWN_DURING_OVERWORLD_NIGHT)
				.set(GamerulesConfigsConfiguration.GHUSTS_SPAWN_DURING_OVERWORLD_NIGHT.get(), world.getServer());

		// From this rule on the config holds Double values, so each one is unboxed to double
		// before the int cast; for example, a configured lifetime of 100.0 is written as 100.
		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_GUST_CHARGE_LIFETIME)
				.set((int) (double) GamerulesConfigsConfiguration.GUST_CHARGE_LIFETIME.get(), world.getServer());
		
		// A configured chance of 33.7 is written as 33, because the cast drops the fractional part
		// instead of rounding.
		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_TOK_CHANCE)
				.set((int) (double) GamerulesConfigsConfiguration.TOTEM_OF_KNOWLEDGE_CHANCE.get(), world.getServer());
				
		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_TOK_CAPACITY)
				.set((int) (double) GamerulesConfigsConfiguration.TOTEM_OF_KNOWLEDGE_CAPACITY.get(), world.getServer());
		
		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_LOCATION_HEART_CAPACITY)
				.set((int) (double) GamerulesConfigsConfiguration.LOCATION_HEART_CAPACITY.get(), world.getServer());
		
		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_LOCATION_HEART_CAPACITY)
				.set((int) (double) GamerulesConfigsConfiguration.LOCATION_HEART_CAPACITY.get(), world.getServer());
		
		// The config key name differs from the rule key name here, so the two have to be matched
		// by hand when either one is renamed.
		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_GHUST_SPAWN_PERCENTAGE)
				.set((int) (double) GamerulesConfigsConfiguration.GHUST_SPAWN_CHANCE_PERCENTAGE.get(), world.getServer());
		
		// A reflection value of 0.9 is written as 0, so any setting below 1 turns into zero.
		world.getLevelData().getGameRules().getRule(Misc3llan3ousModGameRules.MISC_3_ABC_DAMAGE_REFLECTION)
				.set((int) (double) GamerulesConfigsConfiguration.ABCHESTPLATE_DAMAGE_REFLECTION.get(), world.getServer());
	}
}
