package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

/**
 * Multiplier for aquatic mobs, from the attacker and its weapon. A null attacker returns 0, which
 * zeroes any product it multiplies.
 */
public class LBAquaticProcedure {
	/**
	 * Starts at 1, adds 0.08 if the attacker is under water and 0.02 per Impaling level. Impaling
	 * V under water gives 1.18.
	 */
	public static double execute(LevelAccessor world, Entity sourceentity, ItemStack itemstack) {
		if (sourceentity == null)
			return 0;
		double LB = 0;
		LB = 1;
		LB = LB + (sourceentity.isUnderWater() ? 0.08 : 0);
		if (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.IMPALING)) != 0) {
			LB = LB + 0.02 * itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.IMPALING));
		}
		return LB;
	}
}
