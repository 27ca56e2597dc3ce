/*
 * Eating a Zuberoxum shifts the eater's CHORUS_AURA amplifier by ten, or grants a fresh aura when
 * none is active. The current amplifier is read once, then a chain of equality tests picks the
 * target level. The old instance is removed before the new one is added. Every change happens only
 * while the MISC_3_CHORUS_VEGGIES game rule is on.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * What eating a Zuberoxum does. It has no effect of its own; it moves the CHORUS_AURA level
 * between the 0-7 band and the 10-17 band, which the aura tick and the teleport treat alike.
 */
public class ZuberoxumPlayerFinishesUsingItemProcedure {
	/**
	 * Levels map 0↔10, 1↔11 and so on up to 7↔17, so the destination stays the same. The start
	 * handlers of the other chorus veggies only change levels 0-7, so an aura in the 10-17 band
	 * is kept from them until another Zuberoxum brings it back. Without an aura one starts at
	 * level 10, the short hop. Like the other veggies, the new aura lasts 20 ticks and needs the
	 * MISC_3_CHORUS_VEGGIES game rule.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once and leaves every aura untouched.
		if (entity == null)
			return;
		// calvl holds the amplifier as a double, but it is always a whole number, so the exact ==
		// tests below are reliable.
		double calvl = 0;
		// With the game rule off, nothing is added or removed at all, not even a new level 10
		// aura.
		if (entity.level().getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_CHORUS_VEGGIES)) {
			// Non-living entities fail this test and fall into the else branch, whose addEffect
			// also needs a LivingEntity, so they are left alone.
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA)) {
				// The second hasEffect test repeats the outer one, so the 0 fallback is never
				// reached here. For example, an aura with amplifier 3 gives calvl 3, and the
				// branch below for 3 then sets 13.
				calvl = entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA) ? _livEnt.getEffect(Misc3llan3ousModMobEffects.CHORUS_AURA).getAmplifier() : 0;
				// Removing first means the new instance replaces the old one instead of merging
				// with it in addEffect. Levels 8, 9 and above 17 match no branch.
				if (calvl == 0) {
					// The removal is not limited to the server, while the add below is. On the
					// client the old aura only disappears, and the server's new instance replaces
					// it.
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					// The new aura always lasts a full 20 ticks, whatever time the old one had
					// left. An aura with 5 ticks left becomes 20 ticks at level 10.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 10));
				} else if (calvl == 1) {
					// Each branch from 0 to 7 has the same shape and adds ten: level 1 becomes 11.
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 11));
				} else if (calvl == 2) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 12));
				} else if (calvl == 3) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 13));
				} else if (calvl == 4) {
					// Level 4 becomes 14. The x and z swap carried by levels 4 to 7 is kept in the
					// upper band.
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 14));
				} else if (calvl == 5) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 15));
				} else if (calvl == 6) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 16));
				} else if (calvl == 7) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 17));
				} else if (calvl == 10) {
					// From here on each branch takes ten away instead, returning the aura to the
					// band that the other veggies act on. Level 10 becomes 0.
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 0));
				} else if (calvl == 11) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 1));
				} else if (calvl == 12) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 2));
				} else if (calvl == 13) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					// Level 13 becomes 3, the reverse of the 3 to 13 step above, so two Zuberoxums
					// in a row restore the starting level.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 3));
				} else if (calvl == 14) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 4));
				} else if (calvl == 15) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 5));
				} else if (calvl == 16) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 6));
				} else if (calvl == 17) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
					// Level 17 is the last mapped value and becomes 7. Any amplifier outside 0 to
					// 7 and 10 to 17 keeps its old instance and duration, because no branch
					// removes it.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 7));
				}
			} else {
				// No aura yet, so start at level 10.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.CHORUS_AURA, 20, 10));
			}
		}
	}
}
