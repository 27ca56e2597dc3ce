/*
 * Swaps the level of the CHORUS_AURA effect on a living entity while the MISC_3_CHORUS_VEGGIES
 * game rule is on. The current amplifier is read and the effect removed, then on the server it is
 * added again at a level from a fixed table that swaps 0 with 2, 1 with 3, 4 with 5 and 6 with 7.
 * An entity without the aura starts at 2. Every swap undoes itself, so two runs restore the
 * starting level.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ZeetEffectStartedappliedProcedure {
	/**
	 * The value passed in as amplifier is cast to int and given as the duration argument of each
	 * new MobEffectInstance, so it sets how long the re-added aura lasts; the new amplifier always
	 * comes from the branch taken below.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amplifier) {
		if (entity == null)
			return;
		double calvl = 0;
		// With the game rule off nothing happens, not even to an existing aura.
		if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_CHORUS_VEGGIES)) {
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA))) {
				calvl = entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA) ? _livEnt.getEffect(Misc3llan3ousModMobEffects.CHORUS_AURA).getAmplifier() : 0;
				// From 0 to 3 the second bit flips (old XOR 2), so 1 becomes 3 and 3 becomes 1.
				if (calvl == 0) {
					// Removing first lets a lower amplifier replace a higher one, which addEffect
					// would not do over a stronger existing instance; only the add is limited to
					// the server.
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 2));
				} else if (calvl == 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 3));
				} else if (calvl == 2) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 0));
				} else if (calvl == 3) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 1));
				} else if (calvl == 4) {
					// From 4 to 7 the low bit flips instead (old XOR 1): 4 becomes 5 and 6 becomes
					// 7. Amplifiers above 7 match no branch and are left unchanged.
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 5));
				} else if (calvl == 5) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 4));
				} else if (calvl == 6) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 7));
				} else if (calvl == 7) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 6));
				}
			} else {
				// An entity without the aura is handled like amplifier 0 and receives level 2.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 2));
			}
		}
	}
}
