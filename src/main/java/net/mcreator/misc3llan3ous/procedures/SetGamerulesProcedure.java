package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.configuration.GamerulesConfigsConfiguration;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

/**
 * Copies config values into this world's gamerules, replacing any value changed in game with
 * /gamerule each time it runs.
 */
@EventBusSubscriber
public class SetGamerulesProcedure {
	/**
	 * Each launch of a world loads its levels; the override runs only while the config asks for it.
	 */
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		if (GamerulesConfigsConfiguration.USE_CONFIG.get())
			execute(event.getLevel());
	}

	/**
	 * Each cast through Object must match the rule's real type (Boolean for BooleanValue rules,
	 * Double read then truncated for IntegerValue rules), or a ClassCastException stops the
	 * remaining rules from being set. The config values for integer rules are stored as Double.
	 * The (int) cast truncates toward zero, so 7.9 becomes 7 and -2.5 becomes -2. Values beyond
	 * the int range saturate to Integer.MAX_VALUE or MIN_VALUE, and NaN becomes 0. The server is
	 * passed to set so the rule's change handling receives it.
	 */
	public static void execute(LevelAccessor world) {
		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_CHORUS_VEGGIES))
				.set((Boolean) GamerulesConfigsConfiguration.CHORUS_VEGGIES.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_ANCIENT_MINE_DESTRUCTIVENESS))
				.set((Boolean) GamerulesConfigsConfiguration.ANCIENT_MINE_DESTRUCTIVENESS.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT))
				.set((Boolean) GamerulesConfigsConfiguration.ABTRIDENT.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT_ELYTRA_STARTER))
				.set((Boolean) GamerulesConfigsConfiguration.ABTRIDENT_ELYTRA_STARTER.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT_DOLPHINS_GRACE))
				.set((Boolean) GamerulesConfigsConfiguration.ABTRIDENT_DOLPHINS_GRACE.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_AB_PICKAXE_CORAL_HARVESTING))
				.set((Boolean) GamerulesConfigsConfiguration.ABPICKAXE_CORAL_HARVESTING.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_AB_TOOL_WETNESS))
				.set((Boolean) GamerulesConfigsConfiguration.ABTOOL_WETNESS.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_AB_TOOL_EFFICIENCY))
				.set((Boolean) GamerulesConfigsConfiguration.ABTOOL_EFFICIENCY.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_AB_HELMET))
				.set((Boolean) GamerulesConfigsConfiguration.ABHELMET.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_AB_CHESTPLATE))
				.set((Boolean) GamerulesConfigsConfiguration.ABCHESTPLATE.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_AB_LEGGINGS))
				.set((Boolean) GamerulesConfigsConfiguration.ABLEGGINGS.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_AB_BOOTS))
				.set((Boolean) GamerulesConfigsConfiguration.ABBOOTS.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_AB_MATERIAL))
				.set((Boolean) GamerulesConfigsConfiguration.ABMATERIAL.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_KELPFISH_HARVESTING))
				.set((Boolean) GamerulesConfigsConfiguration.KELPFISH_HARVESTING.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_WIDE_NET_ENCHANTMENTS))
				.set((Boolean) GamerulesConfigsConfiguration.WIDE_NET_ENCHANTMENTS.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_BOARLIN_WORLDHOPPER_GIFTS))
				.set((Boolean) GamerulesConfigsConfiguration.BOARLIN_WORLDHOPPER_GIFTS.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_GHUSTS_SHOOT_PRO_PROJECTILES))
				.set((Boolean) GamerulesConfigsConfiguration.GHUSTS_SHOOT_PRO_PROJECTILES.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_GHUSTS_USE_WIND_CHARGES))
				.set((Boolean) GamerulesConfigsConfiguration.GHUSTS_USE_WIND_CHARGES.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_PAINFUL_CHORUS_TELEPORTATION))
				.set((Boolean) GamerulesConfigsConfiguration.PAINFUL_CHORUS_TELEPORTATION.get(), world.getServer());

		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_GHUSTS_SPAWN_DURING_OVERWORLD_DAY))
				.set((Boolean) GamerulesConfigsConfiguration.GHUSTS_SPAWN_DURING_OVERWORLD_DAY.get(), world.getServer());
		
		((GameRules.BooleanValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_GHUSTS_SPAWN_DURING_OVERWORLD_NIGHT))
				.set((Boolean) GamerulesConfigsConfiguration.GHUSTS_SPAWN_DURING_OVERWORLD_NIGHT.get(), world.getServer());

		((GameRules.IntegerValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_GUST_CHARGE_LIFETIME))
				.set((int) (double) (Double) GamerulesConfigsConfiguration.GUST_CHARGE_LIFETIME.get(), world.getServer());
		
		((GameRules.IntegerValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_TOK_CHANCE))
				.set((int) (double) (Double) GamerulesConfigsConfiguration.TOTEM_OF_KNOWLEDGE_CHANCE.get(), world.getServer());
				
		((GameRules.IntegerValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_TOK_CAPACITY))
				.set((int) (double) (Double) GamerulesConfigsConfiguration.TOTEM_OF_KNOWLEDGE_CAPACITY.get(), world.getServer());
		
		((GameRules.IntegerValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_LOCATION_HEART_CAPACITY))
				.set((int) (double) (Double) GamerulesConfigsConfiguration.LOCATION_HEART_CAPACITY.get(), world.getServer());
		
		((GameRules.IntegerValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_LOCATION_HEART_CAPACITY))
				.set((int) (double) (Double) GamerulesConfigsConfiguration.LOCATION_HEART_CAPACITY.get(), world.getServer());
		
		((GameRules.IntegerValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_GHUST_SPAWN_PERCENTAGE))
				.set((int) (double) (Double) GamerulesConfigsConfiguration.GHUST_SPAWN_CHANCE_PERCENTAGE.get(), world.getServer());
		
		((GameRules.IntegerValue) (Object) (world.getLevelData().getGameRules())
				.getRule(Misc3llan3ousModGameRules.MISC_3_ABC_DAMAGE_REFLECTION))
				.set((int) (double) (Double) GamerulesConfigsConfiguration.ABCHESTPLATE_DAMAGE_REFLECTION.get(), world.getServer());
	}
}
