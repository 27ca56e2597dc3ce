package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Multiplier for grazing mobs, from where the grazer stood and the attacker's weapon. A null
 * grazer or attacker returns 0, which zeroes any product it multiplies.
 */
public class LBGrazersProcedure {
	/**
	 * Starts at 1, adds 0.06 if the grazer stood on grazing ground (the block below its feet is
	 * in minecraft:animals_spawnable_on, i.e. grass) and 0.08 for an axe. Both give 1.14.
	 */
	public static double execute(LevelAccessor world, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return 0;
		double LB = 0;
		LB = 1;
		if ((world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() - 0.5, entity.getZ()))).is(BlockTags.create(ResourceLocation.parse("minecraft:animals_spawnable_on")))) {
			LB = LB + 0.06;
		}
		if (itemstack.is(ItemTags.create(ResourceLocation.parse("minecraft:axes")))) {
			LB = LB + 0.08;
		}
		return LB;
	}
}
