/*
 * Runs each tick for the ancient bronze leggings on the server: it applies the shared armor
 * effects through ABAEquippedTickProcedure and gives a one-tick Dolphin's Grace while the wearer
 * is in water or a bubble column.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AncientBronzeArmorLeggingsTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			ABAEquippedTickProcedure.execute(world, entity);
			// only on even ticks
			if (entity.isInWaterOrBubble()
					&& Math.round(Math.pow(10, 2) * (entity.tickCount * 0.5)) / Math.pow(10, 2) == Math.round(Math.pow(10, 0) * (entity.tickCount * 0.5)) / Math.pow(10, 0)) {
				// Half the tick count rounded to two places matches it rounded to a whole only
				// when the count is even: tick 8 gives 4.0 both ways, but tick 7 gives 3.5 against
				// 4.0.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 1, 0, true, false));
			}
		}
	}
}
