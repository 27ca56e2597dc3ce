/*
 * Handles a melee hit with the item. It always runs the shared tool-hit procedure first. Then, if
 * the trident game rule is on and the stack has vanilla Looting, it gives a non-player target the
 * kill-assist effect, using the same formulas as the swing procedure.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class AncientBronzeTridentHitsEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		// Runs before the game-rule check, so the shared tool behaviour applies even when the rule
		// is off.
		AncientBronzeToolHitsEntityProcedure.execute(world, entity, itemstack);
		if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT)) {
			// This reads the vanilla Looting enchantment directly, not the looting tag the swing
			// procedure scans.
			if ((itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING))) != 0) {
				if (!(entity instanceof Player)) {
					// The attacker's wetness picks the strength: 100 + 30L ticks at amplifier L,
					// or 60 + 15L ticks at amplifier 0; L = 2 gives 160 ticks at amplifier 2 or 90
					// ticks at amplifier 0.
					if (sourceentity.isInWaterRainOrBubble()) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.PLAYER_KILL_ASSIST_EFFECT,
									100 + 30 * (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING))),
									itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING))));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.PLAYER_KILL_ASSIST_EFFECT,
									60 + 15 * (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING))), 0));
					}
				}
			}
		}
	}
}
