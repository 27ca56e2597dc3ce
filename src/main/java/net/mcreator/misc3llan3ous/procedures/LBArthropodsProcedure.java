/*
 * Returns a multiplier starting at 1. It adds 0.08 when the entity is on fire and 0.02 per Bane of
 * Arthropods level on the weapon. For example, level V while burning gives 1.18.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class LBArthropodsProcedure {
	public static double execute(LevelAccessor world, Entity entity, ItemStack weapon) {
		if (entity == null)
			return 0;
		double LB = 0;
		LB = 1;
		LB = LB + (entity.isOnFire() ? 0.08 : 0);
		if (weapon.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BANE_OF_ARTHROPODS)) != 0) {
			LB += weapon.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BANE_OF_ARTHROPODS)) * 0.02;
		}
		return LB;
	}
}
