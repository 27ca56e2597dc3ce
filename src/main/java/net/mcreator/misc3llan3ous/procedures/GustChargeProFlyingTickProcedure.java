/*
 * Runs each tick for a flying gust charge on the server, either expiring it or applying its wind.
 * Past one and a half times the lifetime game rule, the charge is removed and drops as a gust
 * charge item. Otherwise, out of fluid, it lifts and jostles nearby entities and adjusts its own
 * speed from riders, block tags and a persistent flag; in fluid only its gravity and speed change.
 * Each surviving tick ends with dust particles whose count and spread grow with the charge's
 * speed.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;
import java.util.List;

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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class GustChargeProFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double PlayerDistance = 0;
		double GustChargeDetectionDistance = 0;
		double Particles = 0;
		if (!world.isClientSide()) {
			// The rule is compared against tickCount scaled by 1.5, so a rule value of 100 expires
			// the charge once tickCount passes 150.
			if (immediatesourceentity.tickCount > (world.getLevelData().getGameRules().getInt(Misc3llan3ousModGameRules.MISC_3_GUST_CHARGE_LIFETIME)) * 1.5) {
				if (!immediatesourceentity.level().isClientSide())
					immediatesourceentity.discard();
				{
					if (world instanceof ServerLevel serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(serverLevel, x, y, z, new ItemStack(Misc3llan3ousModItems.GUST_CHARGE.get()));
						entityToSpawn.setPickUpDelay(10);
						serverLevel.addFreshEntity(entityToSpawn);
					}
				}
			} else {
				if (!immediatesourceentity.isInFluidType()) {
					{
						Vec3 center = new Vec3(x, y, z);
						// The box reaches 3.5 blocks along each axis, so its corners lie about
						// 6.06 blocks away; the distance test below trims it to 6 blocks measured
						// from the charge itself.
						List<Entity> entitiesFound = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(3.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(candidate -> candidate.distanceToSqr(center))).toList();
						for (Entity entityiterator : entitiesFound) {
							if (!(((entityiterator != null ? immediatesourceentity.distanceTo(entityiterator) : -1) > 6) || entityiterator.isInFluidType()
									|| (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("misc3llan3ous:vortex_resistant"))))
									|| (entityiterator instanceof HangingEntity))) {
								if (entityiterator instanceof LivingEntity _livEnt0 && !_livEnt0.level().isClientSide()) {
									// Duration 13 - 2d and amplifier 25 - d shrink with distance
									// d, truncated to int; at d = 2 that gives 9 ticks at
									// amplifier 23, and the 6-block limit keeps the duration at
									// least 1.
									_livEnt0.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY,
											(int) (13 - (2 * ((entityiterator != null ? immediatesourceentity.distanceTo(entityiterator) : -1)))),
											(int) (25 - ((entityiterator != null ? immediatesourceentity.distanceTo(entityiterator) : -1))), (true), (false)));
								}
								// Lift is 0.0042 divided by height times width, minus 0.0002 per
								// block, times speed^0.3; for a 1.8 by 0.6 body at d = 2 and speed
								// 1 that is about 0.0039 - 0.0004 = 0.0035. It turns downward once
								// height*width*d exceeds 21, and a non-projectile source has speed
								// 0 and gives no lift.
								if (!((entityiterator instanceof Player _plrCldCheck2) && _plrCldCheck2.getAbilities().instabuild)) {
									entityiterator.push(0,
											(((0.0042 * Math.pow(entityiterator.getBbHeight() * entityiterator.getBbWidth(), -1))
													- (0.0002 * ((entityiterator != null ? immediatesourceentity.distanceTo(entityiterator) : -1))))
													* Math.pow((immediatesourceentity instanceof Projectile _datEntI
															? _datEntI.getDeltaMovement().length()
															: 0),
															0.3)),
											0);
								}
								// The sideways jitter is random in x and z within ±0.004 times the
								// charge's speed.
								if (!(entityiterator.isShiftKeyDown())) {
									entityiterator.push(
											(0.008 * (immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0)
													* (0.5 - Math.random())),
											0,
											(0.008 * (immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0)
													* (0.5 - Math.random())));
								}
							}
						}
					}
					// A charge carrying a passenger falls under gravity and only loses 20% of its
					// speed per tick inside tagged blocks.
					if (immediatesourceentity.isVehicle()) {
						immediatesourceentity.setNoGravity(false);
						if ((world.getBlockState(BlockPos.containing(x, y, z)))
								.is(BlockTags.create(ResourceLocation.parse("misc3llan3ous:slows_gust_charges")))) {
							immediatesourceentity.setDeltaMovement((immediatesourceentity.getDeltaMovement()).scale(0.8));
						}
					} else {
						immediatesourceentity.setNoGravity(true);
						if ((world.getBlockState(BlockPos.containing(x, y, z)))
								.is(BlockTags.create(ResourceLocation.parse("misc3llan3ous:slows_gust_charges")))) {
							// Without a rider, a tagged block removes 9.4% of speed per tick until
							// speed is 0.025 or less, then stops the charge outright.
							if (((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0) > 0.025)) {
								immediatesourceentity.setDeltaMovement((immediatesourceentity.getDeltaMovement()).scale(0.906));
							} else {
								immediatesourceentity.setDeltaMovement((immediatesourceentity.getDeltaMovement()).scale(0));
							}
						} else {
							// In open air, speeds strictly between 0.04 and 0.18 grow 3% per tick;
							// speeds outside that band are not changed here.
							if ((((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0) > 0.04)
									&& ((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0) < 0.18))) {
								immediatesourceentity.setDeltaMovement((immediatesourceentity.getDeltaMovement()).scale(1.03));
							}
							// A ShotByGhust charge gains 5% per tick and is removed once its speed
							// reaches 12.
							if (immediatesourceentity.getPersistentData().getBoolean("ShotByGhust")) {
								if (((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0) < 12)) {
									immediatesourceentity.setDeltaMovement((immediatesourceentity.getDeltaMovement()).scale(1.05));
								} else {
									if (!immediatesourceentity.level().isClientSide())
										immediatesourceentity.discard();
								}
							}
						}
					}
				} else {
					// In fluid the lift and jitter are skipped; a riderless charge below speed
					// 0.14 is multiplied by 1.69, so 0.1 becomes 0.169.
					if (immediatesourceentity.isVehicle()) {
						immediatesourceentity.setNoGravity(false);
					} else {
						immediatesourceentity.setNoGravity(true);
						if (((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0) < 0.14)) {
							immediatesourceentity.setDeltaMovement((immediatesourceentity.getDeltaMovement()).scale(1.69));
						}
					}
				}
				// Count is floor((0.2 + r + k*(7v)^2.3)^0.9) with r in [0,1) and k in [0.08,0.22].
				// At speed 0 it is 0 or 1; at v = 0.5 with middle r and k, (7v)^2.3 ≈ 17.8 and the
				// result is about 3.37^0.9 ≈ 2.98, floored to 2.
				Particles = Math.floor(Math.pow(
						(0.2 + (Math.random()))
								+ Mth.nextDouble(RandomSource.create(), 0.08, 0.22)
										* Math.pow(7 * (immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0), 2.3),
						0.9));
				if (Particles < 2) {
					// Slow charges leave a single particle every fourth tick
					if (immediatesourceentity.tickCount * 0.25 == Math.round(immediatesourceentity.tickCount * 0.25) && (world instanceof ServerLevel _level))
						_level.sendParticles(new DustParticleOptions(new Vector3f(0.4509804F, 0.5254902F, 0.9254902F), 1), x, y, z, 1,
								0.15 + 0.1 * Math.pow((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0), 0.5),
								0.15 + 0.1 * Math.pow((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0), 0.5),
								0.15 + 0.1 * Math.pow((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0), 0.5), 0.05
										* Math.pow((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0), 0.8));
				} else if ((world instanceof ServerLevel _level))
					_level.sendParticles(new DustParticleOptions(new Vector3f(0.4509804F, 0.5254902F, 0.9254902F), 1), x, y, z, (int) Particles,
							0.15 + 0.1 * Math.pow((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0), 0.5),
							0.15 + 0.1 * Math.pow((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0), 0.5),
							0.15 + 0.1 * Math.pow((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0), 0.5), 0.1
									* Math.pow((immediatesourceentity instanceof Projectile _datEntI ? _datEntI.getDeltaMovement().length() : 0), 0.8));
			}
		}
	}
}
