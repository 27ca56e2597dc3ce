package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Multiplier for rigid mobs, from the attacker's weapon. A null attacker returns 0, which zeroes
 * any product it multiplies.
 */
public class LBRigidProcedure {
	/**
	 * Starts at 1, adds 0.08 for a pickaxe and 0.02 per Rupture level. A pickaxe with Rupture V
	 * gives 1.18.
	 */
	public static double execute(LevelAccessor world, Entity sourceentity, ItemStack itemstack) {
		if (sourceentity == null)
			return 0;
		double LB = 0;
		LB = 1;
		LB = LB + (itemstack.is(ItemTags.create(ResourceLocation.parse("minecraft:pickaxes"))) ? 0.08 : 0);
		// getOrThrow throws if the rupture enchantment is not registered.
		if (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
				.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:rupture")))) != 0) {
			LB = LB + 0.02 * itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
					.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:rupture"))));
		}
		return LB;
	}
}
