/*
 * Runs each tick for a flying gust charge on the server. After the lifetime game rule it turns
 * into a dropped item; before that it lifts and jostles nearby entities, adjusts its own gravity
 * and speed, and emits dust particles scaled by speed. Speed throughout is the length of the
 * projectile's motion vector, or 0 if the entity is not a Projectile. Carrying a passenger turns
 * gravity back on, and being in a fluid skips the area effect. Charges flagged ShotByGhust in
 * persistent data keep accelerating until they are discarded at speed 11.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class GustChargeFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double Particles = 0;
		if (!world.isClientSide()) {
			// Once tickCount exceeds the lifetime rule, the charge is removed and replaced at its
			// position by a gust charge item that cannot be picked up for 10 ticks.
			if (immediatesourceentity.tickCount > world.getLevelData().getGameRules().getInt(Misc3llan3ousModGameRules.MISC_3_GUST_CHARGE_LIFETIME)) {
				if (!immediatesourceentity.level().isClientSide())
					immediatesourceentity.discard();
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Misc3llan3ousModItems.GUST_CHARGE.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			} else {
				if (!(immediatesourceentity.isInFluidType())) {
					// The search box is the point inflated by 3.5 on each axis, so its corners
					// reach about 6.06 blocks away; the distance test below keeps only entities
					// within 6. Entities are visited nearest first.
					for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(3.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(x, y, z)))).toList()) {
						// Entities in a fluid, entity types in the vortex_resistant tag, and
						// hanging decorations are skipped.
						if (((entityiterator != null ? immediatesourceentity.distanceTo(entityiterator) : -1) <= 6) && !(entityiterator.isInFluidType())
								&& !(entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("misc3llan3ous:vortex_resistant"))))
								&& !(entityiterator instanceof HangingEntity)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
								// Antigravity weakens with distance d: it lasts 13 - 2d ticks at
								// amplifier 25 - d, both truncated. At d = 2 that is 9 ticks at
								// amplifier 23; at d = 6 it is 1 tick at amplifier 19.
								_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, (int) (13 - 2 * (entityiterator != null ? immediatesourceentity.distanceTo(entityiterator) : -1)),
										(int) (25 - ((entityiterator != null ? immediatesourceentity.distanceTo(entityiterator) : -1))), true, false));
							}
							// The upward push is (0.0042 / (height × width) - 0.0002 d) ×
							// speed^0.3. For height 1.8, width 0.6, d = 1 and speed 1 this gives
							// 0.0042 / 1.08 - 0.0002 ≈ 0.0037. The push turns downward once height
							// × width × d exceeds 21.
							entityiterator
									.push(0,
											(0.0042 * Math.pow(entityiterator.getBbHeight() * entityiterator.getBbWidth(), -1)
													- 0.0002 * ((entityiterator != null ? immediatesourceentity.distanceTo(entityiterator) : -1)))
													* Math.pow(((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0), 0.3)
									, 0);
							// Entities that are not sneaking also get a random horizontal nudge of
							// up to ±0.004 × speed on each of x and z.
							if (!(entityiterator.isShiftKeyDown())) {
								entityiterator.push(0.008 * ((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0) * (0.5 - Math.random()), 0,
										0.008 * ((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0) * (0.5 - Math.random()));
							}
						}
					}
					// Gravity and speed of the charge itself, slowed inside blocks tagged slows_gust_charges
					if (immediatesourceentity.isVehicle()) {
						// With a rider aboard, gravity is restored, and blocks tagged
						// slows_gust_charges cut speed by 20% each tick.
						immediatesourceentity.setNoGravity(false);
						if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("misc3llan3ous:slows_gust_charges")))) {
							immediatesourceentity.setDeltaMovement(immediatesourceentity.getDeltaMovement().scale(0.8));
						}
					} else {
						immediatesourceentity.setNoGravity(true);
						if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("misc3llan3ous:slows_gust_charges")))) {
							{
								// Without a rider, a slowing block scales motion by 0.906 each
								// tick, and zeroes it once speed is 0.025 or less.
								immediatesourceentity.setDeltaMovement((((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0) > 0.025)
										? immediatesourceentity.getDeltaMovement().scale(0.906)
										: immediatesourceentity.getDeltaMovement().scale(0.0));
							}
						} else {
							// In open air, speeds strictly between 0.04 and 0.15 grow by 3% each
							// tick until they pass 0.15.
							if (((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0) > 0.04
									&& ((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0) < 0.15) {
								immediatesourceentity.setDeltaMovement(immediatesourceentity.getDeltaMovement().scale(1.03));
							}
							if (immediatesourceentity.getPersistentData().getBoolean("ShotByGhust")) {
								// Ghust shots get another 3% per tick, which compounds with the
								// boost above when both apply. They are discarded once speed
								// reaches 11.
								if (((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0) < 11) {
									immediatesourceentity.setDeltaMovement(immediatesourceentity.getDeltaMovement().scale(1.03));
								} else if (!immediatesourceentity.level().isClientSide())
									immediatesourceentity.discard();
							}
						}
					}
				} else if (immediatesourceentity.isVehicle()) {
					immediatesourceentity.setNoGravity(false);
				} else {
					immediatesourceentity.setNoGravity(true);
					// In a fluid without a rider, speeds under 0.123 are multiplied by 1.69, so
					// 0.05 becomes 0.0845 and then about 0.143. A speed of zero stays zero.
					if (((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0) < 0.123) {
						immediatesourceentity.setDeltaMovement(immediatesourceentity.getDeltaMovement().scale(1.69));
					}
				}
				// Particle count is floor((0.2 + r + k × (7 × speed)^2.3)^0.9), with r in [0, 1)
				// and k in [0.08, 0.22). At speed 0 the count is 0 or 1. At speed 1, 7^2.3 ≈ 88
				// puts it at about 5 to 15.
				Particles = Math.floor(Math.pow(0.2 + Math.random()
						+ Mth.nextDouble(RandomSource.create(), 0.08, 0.22) * Math.pow(((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0) * 7, 2.3),
						0.9));
				// visual velocity indicator
				if (Particles < 2) {
					// Below 2 particles, one dust particle is sent only when tickCount is a
					// multiple of 4, because only then does tickCount × 0.25 equal its rounded
					// value.
					if (immediatesourceentity.tickCount * 0.25 == Math.round(immediatesourceentity.tickCount * 0.25) && world instanceof ServerLevel _level)
						_level.sendParticles(new DustParticleOptions(new Vector3f(0.4509804f, 0.5254902f, 0.9254902f), (float) 1), x, y, z, 1,
								0.15 + Math.pow(((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0), 0.5) * 0.1,
								0.15 + Math.pow(((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0), 0.5) * 0.1,
								0.15 + Math.pow(((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0), 0.5) * 0.1,
								0.05 * Math.pow(((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0), 0.8));
				} else {
					// Faster charges send the whole count in one burst, spread 0.15 + 0.1√speed on
					// each axis, with twice the particle speed factor used in the slow case.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(new DustParticleOptions(new Vector3f(0.4509804f, 0.5254902f, 0.9254902f), (float) 1), x, y, z, (int) Particles,
								0.15 + Math.pow(((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0), 0.5) * 0.1,
								0.15 + Math.pow(((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0), 0.5) * 0.1,
								0.15 + Math.pow(((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0), 0.5) * 0.1,
								0.1 * Math.pow(((immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0), 0.8));
				}
			}
		}
	}
}
