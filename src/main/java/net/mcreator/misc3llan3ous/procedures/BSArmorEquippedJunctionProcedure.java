/*
 * On each player post-tick, a player wearing a baa steel armor piece is passed to execute. On the
 * server, execute runs the effect procedure when a tick gate passes: Every10TicksOnEntityProcedure
 * if the less-laggy game rule is on, Every5TicksOnEntityProcedure otherwise.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class BSArmorEquippedJunctionProcedure {
	/**
	 * Runs for a player wearing at least one baa steel armor piece; each worn piece then counts in
	 * the armor tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		for (ItemStack armor : event.getEntity().getArmorSlots()) {
			// Matching is by registry id prefix, so any item whose id starts this way counts. The
			// return after the first match makes execute run once per tick, not once per worn
			// piece.
			if (BuiltInRegistries.ITEM.getKey(armor.getItem()).toString().startsWith("misc3lands:baa_steel_armor_")) {
				execute(event.getEntity().level(), event.getEntity());
				return;
			}
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the server applies effects, so client-side ticks stop here.
		if (!world.isClientSide()) {
			if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_LESS_LAGGY_BS_ARMOR)) {
				if (Every10TicksOnEntityProcedure.execute(entity)) {
					BSArmorEquippedOnEffectActiveTickProcedure.execute(world, entity);
				}
			} else {
				if (Every5TicksOnEntityProcedure.execute(entity)) {
					BSArmorEquippedOnEffectActiveTickProcedure.execute(world, entity);
				}
			}
		}
	}
}
