/*
 * When an entity is hit with the tool, this may spawn an experience orb at x, y, z. The odds rise
 * with the health of both entities and fall as the tool wears. The orb's value also depends on
 * wear: under half of max damage gives 2, under 80% gives 1, and beyond that gives a random 0 or
 * 1. Orbs are only added when the world is a ServerLevel.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BoarlinGoldenSwordLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		// Chance = (target value * 0.5 + source value) / (20 + (getDamageValue() * 5)^0.8); a non-living
		// side counts as -1. E.g. 10 and 20 with getDamageValue() 10: 25 / (20 + 22.9) ≈ 0.58.
		if (Math.random() < ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getHealth() : -1) * 0.5 + (sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1)) / (20 + Math.pow(itemstack.getDamageValue() * 5, 0.8))) {
			// With a max damage of 100, a damage of 49 gives a 2-point orb, 50 to 79 gives 1, and
			// 80 or more falls through to the random branch.
			if (itemstack.getDamageValue() < itemstack.getMaxDamage() * 0.5) {
				if (world instanceof ServerLevel _level)
					_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 2));
			} else if (itemstack.getDamageValue() < itemstack.getMaxDamage() * 0.8) {
				if (world instanceof ServerLevel _level)
					_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 1));
			} else {
				// Mth.nextInt includes both bounds, so this orb is worth 0 or 1, drawn from a new
				// RandomSource on each hit.
				if (world instanceof ServerLevel _level)
					_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, Mth.nextInt(RandomSource.create(), 0, 1)));
			}
		}
	}
}
