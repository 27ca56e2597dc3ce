/*
 * Drives a floating healing clump each tick it flies, on the server only, with every strength
 * value scaled by the projectile's current speed v. It searches a box around the given point,
 * keeps entities close enough to the projectile, and sorts them by distance from the point.
 * Entities carrying the disease tag get wither, and anything else in range gets the healing aura
 * unless it already has it. The projectile is then slowed by a speed-dependent factor. Once nearly
 * still, it is removed with a burst of dust particles and a chime.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class HealingAuraClumpProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!(world.isClientSide())) {
			// Gravity is cleared again on every tick, so the clump floats in a straight line while
			// it drags to a stop.
			immediatesourceentity.setNoGravity(true);
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box half-width is (7 + 3v)^1.1 / 2. At v = 1 that is 10^1.1 / 2, about 6.29.
				List<Entity> _entfound = world
						.getEntitiesOfClass(Entity.class,
								new AABB(_center, _center)
										.inflate((Math.pow(7 + (3 * ((immediatesourceentity instanceof Projectile _projSave1
												? _projSave1.getDeltaMovement().length()
												: 0) - 0)), 1.1)) / 2),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Range test against the projectile itself, with radius (6 + 3v)^1.1. At v = 1
					// this is 9^1.1, about 11.2, so only entities inside both the box and this
					// radius pass.
					if (((immediatesourceentity != null) ? entityiterator.distanceTo(immediatesourceentity) : -1) < Math
							.pow(6 + (3 * ((immediatesourceentity instanceof Projectile _projSave2
									? _projSave2.getDeltaMovement().length()
									: 0) - 0)), 1.1)) {
						// Because `&&` binds tighter than `||`, this reads as disease-tagged, or
						// forgotten_undead-tagged and not in the vanilla undead tag.
						if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("misc3llan3ous:disease")))
								|| entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:forgotten_undead")))
										&& !entityiterator.getType().is(EntityTypeTags.UNDEAD)) {
							// Wither lasts (int)(12 + 8v) ticks, with amplifier (int)(0.55 *
							// v^1.23). At v = 1 that is 20 ticks at amplifier 0. At v = 2 it is 28
							// ticks at amplifier 1, since 0.55 * 2.35 ≈ 1.29.
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.WITHER, (int) (12 + (8 * (immediatesourceentity instanceof Projectile _projSave3
										? _projSave3.getDeltaMovement().length()
										: 0) - 0)), (int) (0 + (0.55 * Math.pow(immediatesourceentity instanceof Projectile _projSave4
												? _projSave4.getDeltaMovement().length()
												: 0, 1.23)))));
						} else {
							// Skipping entities that already have the aura stops each tick from
							// re-applying it and resetting its countdown.
							if (!(entityiterator instanceof LivingEntity _livEnt11 && _livEnt11.hasEffect(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT))) {
								// The duration would be 20 - floor(4v). This branch clamps it to 2
								// ticks once that value drops to 2 or below. For example, v = 4.5
								// gives 20 - 18 = 2.
								if ((20) - (Math.floor(4 * (immediatesourceentity instanceof Projectile _projSave5
										? _projSave5.getDeltaMovement().length()
										: 0))) <= 2) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT, 2, (int) (0 + (Math.floor(0.55
												* Math.pow(immediatesourceentity instanceof Projectile _projSave6 ? _projSave6.getDeltaMovement().length() : 0, 1.23))))));
								} else {
									// At v = 1 the aura lasts 16 ticks. Its amplifier is
									// floor(0.55 * v^1.23), the same curve used for wither.
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT,
												(int) ((20) - (Math.floor(4 * (immediatesourceentity instanceof Projectile _projSave7
														? _projSave7.getDeltaMovement().length()
														: 0)))),
												(int) (0 + (Math.floor(0.55
														* Math.pow(immediatesourceentity instanceof Projectile _projSave8 ? _projSave8.getDeltaMovement().length() : 0,
																1.23))))));
								}
							}
						}
						// Every entity that passed the range test gets this 80-tick effect,
						// whichever branch it took above.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.PLAYER_KILL_ASSIST_EFFECT, 80, 0));
					}
				}
			}
			// Speed tiers: above 0.2 the velocity keeps 90% per tick, above 0.1 it keeps 88%, and
			// otherwise 77%. For example, 0.5 becomes 0.45.
			if (((immediatesourceentity instanceof Projectile _projSave13 ? _projSave13.getDeltaMovement().length() : 0)) > 0.2) {
				{
					immediatesourceentity.setDeltaMovement(immediatesourceentity.getDeltaMovement().scale(0.9));
				}
			} else if (((immediatesourceentity instanceof Projectile _projSave15 ? _projSave15.getDeltaMovement().length() : 0)) > 0.1) {
				{
					immediatesourceentity.setDeltaMovement(immediatesourceentity.getDeltaMovement().scale(0.88));
				}
			} else {
				{
					immediatesourceentity.setDeltaMovement(immediatesourceentity.getDeltaMovement().scale(0.77));
				}
				// This test reads the speed after the 0.77 scaling just applied. A speed of
				// 0.00006 drops to about 0.000046 and triggers removal on that same tick.
				if (((immediatesourceentity instanceof Projectile _projSave17 ? _projSave17.getDeltaMovement().length() : 0)) < 0.00005) {
					if (!immediatesourceentity.level().isClientSide())
						immediatesourceentity.discard();
					// 30 dust particles of size 3 appear at the final point. Each colour channel
					// is jittered by a small random offset, and the spread on each axis is drawn
					// from 0.4 to 0.8.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(new DustParticleOptions(new Vector3f((177 + Mth.nextInt(RandomSource.create(), -10, 10)) / 255f,
								(89 + Mth.nextInt(RandomSource.create(), -5, 5)) / 255f, (30 + Mth.nextInt(RandomSource.create(), -2, 2)) / 255f),
								3), x, y, z, 30, Mth.nextDouble(RandomSource.create(), 0.4, 0.8), Mth.nextDouble(RandomSource.create(), 0.4, 0.8),
								Mth.nextDouble(RandomSource.create(), 0.4, 0.8), 1.5);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// With a null player, the chime is broadcast to everyone nearby at
							// volume 12 and pitch 1.
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.chime")),
									SoundSource.NEUTRAL, 12, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.chime")), SoundSource.NEUTRAL, 12, 1,
									false);
						}
					}
				}
			}
		}
	}
}
