package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * What eating a Xarrot does. It gives XARROT_EFFECT like the other chorus veggies give theirs, and
 * since that effect has no start handler of its own, it also flips the CHORUS_AURA level here.
 */
public class XarrotProcedureProcedure {
	/**
	 * Levels map 0↔1, 2↔3, 4↔5 and 6↔7, which flips the x mirror of the aura's destination (level
	 * 1 sends x to -x). Without an aura one starts at level 1. Like the start handlers of the other
	 * veggies, the new aura lasts 20 ticks, needs the MISC_3_CHORUS_VEGGIES game rule, and levels
	 * above 7 are left as they are.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double calvl = 0;
		// The amplifier, 20, is the aura duration that the chorus veggie start handlers read. The
		// effect itself lasts 1 tick, so the next veggie starts it afresh.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.XARROT_EFFECT, 1, 20));
		if (entity.level().getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_CHORUS_VEGGIES)) {
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA)) {
				calvl = entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA) ? _livEnt.getEffect(Misc3llan3ousModMobEffects.CHORUS_AURA).getAmplifier() : 0;
				// Removing first means the new instance replaces the old one instead of merging
				// with it in addEffect.
				if (calvl == 0) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 1));
				} else if (calvl == 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 0));
				} else if (calvl == 2) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 3));
				} else if (calvl == 3) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 2));
				} else if (calvl == 4) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 5));
				} else if (calvl == 5) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 4));
				} else if (calvl == 6) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 7));
				} else if (calvl == 7) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 6));
				}
			} else {
				// No aura yet, so start at level 1.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 1));
			}
		}
	}
}
