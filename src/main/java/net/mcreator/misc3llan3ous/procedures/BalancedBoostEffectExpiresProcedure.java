/*
 * Reapplies BOOST and BALANCED_SPEED to a living entity, with durations and strengths set by the
 * entity's state and by the distance d between the given coordinates and the PreviousTickX/Y/Z
 * values in its persistent data. Three cases are tried in order: on the ground, a flying player,
 * and airborne with fallDistance under 0.2. An entity that has fallen farther gets nothing. Within
 * each case, d under 1/3 gives fixed values, and otherwise values shrink by powers of 3d. Each
 * case then starts a chain of checks through Misc3llan3ousMod.queueServerWork that removes BOOST
 * once the entity leaves the state it was granted in.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Holds one stateless static entry point; all state it reads or changes lives on the entity passed
 * in.
 */
public class BalancedBoostEffectExpiresProcedure {
	/**
	 * The x, y, z arguments are measured against the stored previous position. The amplifier is a
	 * double and is truncated or rounded only where each effect is built, so fractional values
	 * change results. Effects are added only on the server side, and every added effect is ambient
	 * with its particles hidden, as set by the last two constructor flags.
	 */
	public static void execute(double x, double y, double z, Entity entity, double amplifier) {
		// The entity is captured by every queued check below, so it must be non-null before
		// anything is scheduled.
		if (entity == null)
			return;
		// Ground is tested before flying, so a flying player who is touching the ground is handled
		// here with the doubled amplifier.
		if (entity.onGround()) {
			// A missing key reads as 0 from persistent data, so without stored values d is the
			// distance to the world origin. The 1/3 threshold is where 3d equals 1. At that point
			// the scaled formulas in the else branch reduce to the base duration 8 and amplifier ×
			// 2, and below it they would exceed them.
			if (new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) < Math.pow(3, -1)) {
				// BOOST strength is twice the amplifier, capped at 127. For example, amplifier 70
				// gives 140, so 127 is used, while amplifier 10 gives level 20.
				if (amplifier * 2 < 128) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BOOST, 8, (int) (amplifier * 2), true, false));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BOOST, 8, 127, true, false));
				}
				// BALANCED_SPEED grows with the square root of half the amplifier: amplifier 8
				// gives round(sqrt(4)) = 2, and amplifier 1 gives round(0.707) = 1.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BALANCED_SPEED, 8, (int) Math.round(Math.pow(amplifier * 0.5, 0.5)), true, false));
				{
					// Eight checks, matching the 8-tick duration given to BOOST above.
					final int _iterations = 8;
					new Object() {
						// Each tick, strips the boost once the entity has left the ground without flying
						void timedLoop(int _timedLoopIterator, int _timedLoopTotal, int _timedLoopTicks) {
							if (!entity.onGround()) {
								// A flying player keeps BOOST even while off the ground.
								if (!(entity instanceof Player _plrCldCheck2 && _plrCldCheck2.getAbilities().flying)) {
									if (entity instanceof LivingEntity _entity)
										_entity.removeEffect(Misc3llan3ousModMobEffects.BOOST);
								}
							}
							// The next check is queued with the delay held in _timedLoopTicks (1
							// here) instead of looping directly, so each check sees the entity's
							// state at a later time.
							Misc3llan3ousMod.queueServerWork(_timedLoopTicks, () -> {
								// The first call runs at once with iterator 0, so the body runs
								// _timedLoopTotal times in all. A total of 0 or less still runs it
								// once, because this test only guards the next call.
								if (_timedLoopTotal > _timedLoopIterator + 1) {
									timedLoop(_timedLoopIterator + 1, _timedLoopTotal, _timedLoopTicks);
								}
							});
						}
					}.timedLoop(0, _iterations, 1);
				}
			} else {
				// For d of at least 1/3, the strength factor is f = 1/(3d)^0.1 and the duration
				// factor is 1/(3d)^0.4, so longer moves give weaker, shorter effects. For example,
				// d = 3 makes 3d = 9 and f ≈ 0.803, and amplifier 4 then gives ceil(8 × 0.803) =
				// ceil(6.42) = 7, which is under the cap.
				if (Math.ceil(amplifier * 2 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.1), -1)) < 128) {
					// Duration is ceil(8/(3d)^0.4). For d = 3, 9^0.4 ≈ 2.41 and 8/2.41 ≈ 3.32,
					// giving 4 ticks.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BOOST,
								(int) Math.ceil(8 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.4), -1)),
								(int) Math.ceil(amplifier * 2 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.1), -1)),
								true, false));
				} else {
					// Above the cap only the strength is clamped to 127; the duration still
					// follows the distance.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BOOST,
								(int) Math.ceil(8 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.4), -1)), 127, true, false));
				}
				// BALANCED_SPEED shares BOOST's duration here, and its amplifier is
				// round(sqrt(ceil(amplifier × 0.5 × f))). For amplifier 4 and d = 3, that is
				// ceil(1.61) = 2, then round(1.41) = 1.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BALANCED_SPEED,
							(int) Math.ceil(8 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.4), -1)),
							(int) Math.round(Math.pow(Math.ceil(amplifier * 0.5 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.1), -1)), 0.5)),
							true, false));
				{
					// The number of checks is the BOOST amplifier before the 127 cap, not the
					// BOOST duration. In the example above it is 7 checks for a 4-tick BOOST.
					final int _iterations = (int) Math.ceil(amplifier * 2 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.1), -1));
					new Object() {
						// Each tick, strips the boost once the entity has left the ground without flying
						void timedLoop(int _timedLoopIterator, int _timedLoopTotal, int _timedLoopTicks) {
							if (!entity.onGround()) {
								if (!(entity instanceof Player _plrCldCheck2 && _plrCldCheck2.getAbilities().flying)) {
									if (entity instanceof LivingEntity _entity)
										_entity.removeEffect(Misc3llan3ousModMobEffects.BOOST);
								}
							}
							Misc3llan3ousMod.queueServerWork(_timedLoopTicks, () -> {
								if (_timedLoopTotal > _timedLoopIterator + 1) {
									timedLoop(_timedLoopIterator + 1, _timedLoopTotal, _timedLoopTicks);
								}
							});
						}
					}.timedLoop(0, _iterations, 1);
				}
			}
		} else if (entity instanceof Player _plrCldCheck2 && _plrCldCheck2.getAbilities().flying) {
			// Flying players use the same threshold and scaling as the ground case, but with the
			// plain amplifier instead of twice it.
			if (new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) < Math.pow(3, -1)) {
				// Capped at 127: amplifier 200 gives level 127, and amplifier 50 gives 50.
				if (amplifier < 128) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BOOST, 8, (int) (amplifier), true, false));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BOOST, 8, 127, true, false));
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BALANCED_SPEED, 8, (int) Math.round(Math.pow(amplifier * 0.5, 0.5)), true, false));
				{
					// Eight checks, matching the 8-tick BOOST granted just above.
					final int _iterations = 8;
					new Object() {
						// Each tick, strips the boost once the entity has left the ground without flying
						void timedLoop(int _timedLoopIterator, int _timedLoopTotal, int _timedLoopTicks) {
							if (!entity.onGround()) {
								// BOOST is removed here if the player stops flying while still off
								// the ground.
								if (!(entity instanceof Player _plrCldCheck2 && _plrCldCheck2.getAbilities().flying)) {
									if (entity instanceof LivingEntity _entity)
										_entity.removeEffect(Misc3llan3ousModMobEffects.BOOST);
								}
							}
							Misc3llan3ousMod.queueServerWork(_timedLoopTicks, () -> {
								if (_timedLoopTotal > _timedLoopIterator + 1) {
									timedLoop(_timedLoopIterator + 1, _timedLoopTotal, _timedLoopTicks);
								}
							});
						}
					}.timedLoop(0, _iterations, 1);
				}
			} else {
				// This uses the ground-case scaling with amplifier in place of amplifier × 2. For
				// amplifier 4 and d = 3, ceil(4 × 0.803) = ceil(3.21) = 4.
				if (Math.ceil(amplifier * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.1), -1)) < 128) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BOOST,
								(int) Math.ceil(8 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.4), -1)),
								(int) Math.ceil(amplifier * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.1), -1)),
								true, false));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BOOST,
								(int) Math.ceil(8 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.4), -1)), 127, true, false));
				}
				// BALANCED_SPEED uses amplifier × 0.5 × f exactly as in the ground case, so its
				// strength and duration are the same whichever of the two cases ran.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BALANCED_SPEED,
							(int) Math.ceil(8 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.4), -1)),
							(int) Math.round(Math.pow(Math.ceil(amplifier * 0.5 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.1), -1)), 0.5)),
							true, false));
				{
					// The check count equals this case's BOOST amplifier before the 127 cap.
					final int _iterations = (int) Math.ceil(amplifier * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.1), -1));
					new Object() {
						// Each tick, strips the boost once the entity has left the ground without flying
						void timedLoop(int _timedLoopIterator, int _timedLoopTotal, int _timedLoopTicks) {
							if (!entity.onGround()) {
								if (!(entity instanceof Player _plrCldCheck2 && _plrCldCheck2.getAbilities().flying)) {
									if (entity instanceof LivingEntity _entity)
										_entity.removeEffect(Misc3llan3ousModMobEffects.BOOST);
								}
							}
							Misc3llan3ousMod.queueServerWork(_timedLoopTicks, () -> {
								if (_timedLoopTotal > _timedLoopIterator + 1) {
									timedLoop(_timedLoopIterator + 1, _timedLoopTotal, _timedLoopTicks);
								}
							});
						}
					}.timedLoop(0, _iterations, 1);
				}
			}
		} else {
			// Airborne entities that are not flying players are boosted only while fallDistance is
			// below 0.2. From 0.2 up, nothing is added and no checks start.
			if (entity.fallDistance < 0.2) {
				// In this case BOOST uses half the amplifier and half the base duration, 4 ticks
				// instead of 8.
				if (new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) < Math.pow(3, -1)) {
					// The (int) cast truncates, so amplifier 5 gives 2.5 and therefore level 2.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BOOST, 4, (int) (amplifier * 0.5), true, false));
					// BALANCED_SPEED keeps the same 8-tick duration and strength as in the ground
					// case.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BALANCED_SPEED, 8, (int) Math.round(Math.pow(amplifier * 0.5, 0.5)), true, false));
					{
						// Four checks, matching the 4-tick BOOST.
						final int _iterations = 4;
						new Object() {
							// Each tick, strips the boost once the entity is falling, off the ground and not flying
							void timedLoop(int _timedLoopIterator, int _timedLoopTotal, int _timedLoopTicks) {
								// BOOST is removed only once fallDistance reaches 0.2 and the
								// entity is neither on the ground nor a flying player.
								if (!(entity.fallDistance < 0.2)) {
									if (!entity.onGround()) {
										if (!(entity instanceof Player _plrCldCheck2 && _plrCldCheck2.getAbilities().flying)) {
											if (entity instanceof LivingEntity _entity)
												_entity.removeEffect(Misc3llan3ousModMobEffects.BOOST);
										}
									}
								}
								Misc3llan3ousMod.queueServerWork(_timedLoopTicks, () -> {
									if (_timedLoopTotal > _timedLoopIterator + 1) {
										timedLoop(_timedLoopIterator + 1, _timedLoopTotal, _timedLoopTicks);
									}
								});
							}
						}.timedLoop(0, _iterations, 1);
					}
				} else {
					// Strength is ceil(amplifier × 0.5 × f), capped at 127. For amplifier 4 and d
					// = 3, ceil(1.61) = 2.
					if (Math.ceil(amplifier * 0.5 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.1), -1)) < 128) {
						// BOOST duration uses base 4, giving ceil(4/(3d)^0.4). For d = 3 that is
						// ceil(4/2.41) = ceil(1.66) = 2 ticks.
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BOOST,
									(int) Math.ceil(4 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.4), -1)),
									(int) Math.ceil(amplifier * 0.5 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.1), -1)),
									true, false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BOOST,
									(int) Math.ceil(4 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.4), -1)), 127, true, false));
					}
					// BALANCED_SPEED keeps base 8, so in the same example it lasts 4 ticks while
					// BOOST lasts 2.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BALANCED_SPEED,
								(int) Math.ceil(8 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.4), -1)),
								(int) Math.round(Math.pow(Math.ceil(amplifier * 0.5 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.1), -1)), 0.5)),
								true, false));
					{
						// The check count again equals this case's BOOST amplifier before the cap,
						// 2 in the example.
						final int _iterations = (int) Math.ceil(amplifier * 0.5 * Math.pow(Math.pow(new Vec3(x, y, z).distanceTo(new Vec3(entity.getPersistentData().getDouble("PreviousTickX"), entity.getPersistentData().getDouble("PreviousTickY"), entity.getPersistentData().getDouble("PreviousTickZ"))) * 3, 0.1), -1));
						new Object() {
							// Each tick, strips the boost once the entity has started falling
							void timedLoop(int _timedLoopIterator, int _timedLoopTotal, int _timedLoopTicks) {
								// Unlike the other checks, this one tests only fallDistance,
								// strictly above 0.2, and ignores ground contact and flying. A
								// fallDistance of exactly 0.2 therefore keeps BOOST.
								if (entity.fallDistance > 0.2) {
									if (entity instanceof LivingEntity _entity)
										_entity.removeEffect(Misc3llan3ousModMobEffects.BOOST);
								}
								// The chain continues for the full count even after BOOST has been
								// removed; later checks just find nothing to remove.
								Misc3llan3ousMod.queueServerWork(_timedLoopTicks, () -> {
									if (_timedLoopTotal > _timedLoopIterator + 1) {
										timedLoop(_timedLoopIterator + 1, _timedLoopTotal, _timedLoopTicks);
									}
								});
							}
						}.timedLoop(0, _iterations, 1);
					}
				}
			}
		}
	}
}
