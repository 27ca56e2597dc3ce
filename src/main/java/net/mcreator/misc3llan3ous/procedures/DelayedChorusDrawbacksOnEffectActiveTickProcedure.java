/*
 * On the server, acts once on the last tick of the delayed chorus drawbacks effect: an entity
 * already under chorus fatigue takes fall damage and gets its fatigue renewed one level higher,
 * and any other living entity gets level-zero fatigue for 300 ticks.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class DelayedChorusDrawbacksOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// Non-living entities and entities without the effect read as duration 0, so only the
			// tick with exactly 1 tick remaining passes this check.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.DELAYED_CHORUS_DRAWBACKS) ? _livEnt.getEffect(Misc3llan3ousModMobEffects.DELAYED_CHORUS_DRAWBACKS).getDuration() : 0) == 1) {
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE)) {
					// The damage is (0.4 × (amplifier + 1))², read before the fatigue is replaced:
					// amplifier 0 gives 0.16 and amplifier 2 gives 1.44.
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALL)), (float) Math.pow(0.4 * ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE) ? _livEnt.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier() : 0) + 1), 2));
					// The old amplifier is still in place here, so each repeat stacks one level
					// higher.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_FATIGUE, 300, (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE) ? _livEnt.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier() : 0) + 1));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_FATIGUE, 300, 0));
				}
			}
		}
	}
}
