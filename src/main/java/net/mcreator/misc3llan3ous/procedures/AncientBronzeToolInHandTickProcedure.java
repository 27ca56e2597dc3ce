package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs while an ancient bronze tool or weapon is held. The effects last 1 tick, so they hold only
 * as long as these calls keep coming.
 */
public class AncientBronzeToolInHandTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Effects are applied on the server only.
		if (!world.isClientSide()) {
			// Submerged users get the same efficiency bonus as with the trident: Haste at
			// amplifier 2 and Keen Edge.
			if (entity.isUnderWater() && world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_AB_TOOL_EFFICIENCY)) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 1, 2));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.KEEN_EDGE, 1, 0));
			}
		}
	}
}
