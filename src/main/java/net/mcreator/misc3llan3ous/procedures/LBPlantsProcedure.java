package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Multiplier for plant mobs, from how the mob died and the killer's weapon. A null entity or
 * killer returns 0, which zeroes any product it multiplies.
 */
public class LBPlantsProcedure {
	/**
	 * Starts at 1, adds 0.08 if the mob burns or died from fire damage and 0.02 per Herbicide
	 * level. Herbicide V on a burning plant gives 1.18.
	 */
	public static double execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity killer, ItemStack itemstack) {
		if (damagesource == null || entity == null || killer == null)
			return 0;
		double LB = 0;
		LB = 1;
		LB = LB + ((entity.isOnFire() || damagesource.is(TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("minecraft:is_fire")))) ? 0.08 : 0);
		// getOrThrow throws if the herbicide enchantment is not registered.
		if (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
				.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:herbicide")))) != 0) {
			LB = LB + 0.02 * itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
					.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:herbicide"))));
		}
		return LB;
	}
}
