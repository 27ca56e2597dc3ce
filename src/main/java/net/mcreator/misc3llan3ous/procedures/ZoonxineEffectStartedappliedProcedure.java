/*
 * Rotates the chorus aura effect on a living entity while the MISC_3_CHORUS_VEGGIES game rule is
 * on. An entity without the aura gets it at level 4. One that has it gets its level moved by four
 * within 0 to 7. The double passed as amplifier is cast to int and used as the new effect's
 * duration in ticks, not as its level.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ZoonxineEffectStartedappliedProcedure {
	/**
	 * A null entity returns at once, and a non-living entity passes every instanceof check as
	 * false, so it is left unchanged.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amplifier) {
		if (entity == null)
			return;
		double calvl = 0;
		// With the game rule off nothing happens at all, even to an entity that already holds the
		// aura.
		if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_CHORUS_VEGGIES)) {
			if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA) : false) {
				// The level is held as a double, and the chain below compares exact whole values;
				// a level above 7 matches no branch, so that aura stays as it is.
				calvl = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA) ? _livEnt.getEffect(Misc3llan3ousModMobEffects.CHORUS_AURA).getAmplifier() : 0);
				// Re-apply the aura with its level shifted by four, wrapping within 0-7
				if (calvl == 0) {
					// Removing the old instance first lets the new level replace it outright,
					// including a drop such as 4 to 0.
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					// Only the server adds the effect; for example, level 0 becomes 4.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 4));
				} else if (calvl == 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 5));
				} else if (calvl == 2) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 6));
				} else if (calvl == 3) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 7));
				} else if (calvl == 4) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					// Level 4 wraps back to 0, so two calls in a row return the aura to its
					// starting level.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 0));
				} else if (calvl == 5) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 1));
				} else if (calvl == 6) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 2));
				} else if (calvl == 7) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 3));
				}
			} else {
				// An entity without the aura starts at level 4, the same result a level-0 aura
				// gets.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, (int) amplifier, 4));
			}
		}
	}
}
