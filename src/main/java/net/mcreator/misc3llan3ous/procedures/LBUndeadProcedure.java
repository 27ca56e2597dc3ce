/*
 * Computes a multiplier starting at 1.0 from the world difficulty and the Smite level on the given
 * item.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class LBUndeadProcedure {
	public static double execute(LevelAccessor world, ItemStack itemstack) {
		double LB = 0;
		LB = 1;
		// Normal adds 0.03 and Hard adds 0.08; Peaceful and Easy add nothing.
		if ((world.getDifficulty()) == Difficulty.NORMAL) {
			LB = LB + 0.03;
		} else if ((world.getDifficulty()) == Difficulty.HARD) {
			LB = LB + 0.08;
		}
		if (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SMITE)) != 0) {
			// Each Smite level adds 0.02: Hard difficulty with Smite V gives 1 + 0.08 + 0.10 =
			// 1.18.
			LB = LB + 0.02 * itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SMITE));
		}
		return LB;
	}
}
