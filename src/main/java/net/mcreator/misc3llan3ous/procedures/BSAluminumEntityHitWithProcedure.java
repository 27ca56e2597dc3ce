/*
 * Strips every beneficial effect from a living entity on the server, keeping harmful and neutral
 * effects as well as infinite ones.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.ArrayList;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BSAluminumEntityHitWithProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// iterate over a copy, since effects are removed inside the loop
			if (entity instanceof LivingEntity _livingEntity)
				for (MobEffectInstance effect : new ArrayList<>(_livingEntity.getActiveEffects())) {
					// A duration of -1 marks an infinite effect, so such effects survive even when
					// they are beneficial.
					if (effect.getEffect().value().getCategory() == MobEffectCategory.BENEFICIAL && effect.getDuration() != -1) {
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(effect.getEffect());
					}
				}
		}
	}
}
