/*
 * Returns one of four fixed multipliers, chosen by whether the attacker's offhand item is in the
 * objects_of_power tag and whether it is day. A null attacker gives 0.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class LBVoidProcedure {
	public static double execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return 0;
		double LB = 0;
		if (((sourceentity instanceof LivingEntity _livEnt29 ? _livEnt29.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:objects_of_power"))))) {
			// A world that is not a Level counts as night here, so it gets the higher value.
			if (world instanceof Level _level30 ? _level30.isDay() : false) {
				// Holding a tagged item adds 0.1 over the empty-handed value both by day and by
				// night, while night alone adds 0.08.
				LB = 1.1;
			} else {
				LB = 1.18;
			}
		} else {
			if (world instanceof Level _level32 ? _level32.isDay() : false) {
				LB = 1;
			} else {
				LB = 1.08;
			}
		}
		return LB;
	}
}
