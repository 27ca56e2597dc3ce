/*
 * Handles a gust charge striking an entity on the server, ignoring hits on the shooter itself. A
 * hit plays an amethyst break sound. An attackable target also gets a gust blast at a tenth of its
 * height, and the charge is discarded. A chain of tasks queued one tick apart then applies 1-tick
 * antigravity effects: each task schedules the next, first pushing the target down with shrinking
 * force, then raising the effect's amplifier to a peak before easing it off.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GustChargeHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// All three entities are required; a null shooter ends the hit with no sound or blast.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// Comparing with the shooter keeps a charge from acting on whoever fired it.
		if (!world.isClientSide() && entity != sourceentity) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Passing a null player sends the sound to every nearby player, the shooter
					// included.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.break")), SoundSource.NEUTRAL, (float) 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.break")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// For a non-attackable entity this method only plays the sound; it neither blasts nor
			// discards the charge.
			if (entity.isAttackable()) {
				// The blast is centred on the target, raised by 10% of its bounding-box height
				// (0.18 blocks for a 1.8-tall entity), and is given the charge entity.
				GustBlastProcedure.execute(world, entity.getX(), entity.getY() + entity.getBbHeight() * 0.1, entity.getZ(), immediatesourceentity);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY);
				if (!immediatesourceentity.level().isClientSide())
					immediatesourceentity.discard();
				if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
					// Each step lasts one tick, so every tick of the chain sets the antigravity
					// level anew.
					_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 0));
				}
				// One step per tick: short downward pushes, then a rising and falling antigravity amplifier
				Misc3llan3ousMod.queueServerWork(1, () -> {
					entity.push(0, -0.1, 0);
					if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 1));
					}
					Misc3llan3ousMod.queueServerWork(1, () -> {
						entity.push(0, -0.08, 0);
						if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 2));
						}
						Misc3llan3ousMod.queueServerWork(1, () -> {
							entity.push(0, -0.06, 0);
							if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
								_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 3));
							}
							Misc3llan3ousMod.queueServerWork(1, () -> {
								entity.push(0, -0.04, 0);
								if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
									_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 4));
								}
								Misc3llan3ousMod.queueServerWork(1, () -> {
									entity.push(0, -0.02, 0);
									if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
										_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 5));
									}
									Misc3llan3ousMod.queueServerWork(1, () -> {
										// From here on no push is applied; the amplifier jumps to
										// 8, 11, 14, 18, 22, 23 and 24, then falls back to 23 and
										// 22.
										if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
											_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 8));
										}
										Misc3llan3ousMod.queueServerWork(1, () -> {
											if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
												_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 11));
											}
											Misc3llan3ousMod.queueServerWork(1, () -> {
												if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
													_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 14));
												}
												Misc3llan3ousMod.queueServerWork(1, () -> {
													if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
														_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 18));
													}
													Misc3llan3ousMod.queueServerWork(1, () -> {
														if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
															_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 22));
														}
														Misc3llan3ousMod.queueServerWork(1, () -> {
															if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
																_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 23));
															}
															Misc3llan3ousMod.queueServerWork(1, () -> {
																if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
																	// The peak amplifier of 24 is applied 12 ticks after
																	// the hit.
																	_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 24));
																}
																Misc3llan3ousMod.queueServerWork(1, () -> {
																	if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
																		_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 23));
																	}
																	Misc3llan3ousMod.queueServerWork(1, () -> {
																		if (entity instanceof LivingEntity _entity && (!_entity.level().isClientSide())) {
																			// This is the last step, 14 ticks after the hit. Its
																			// 1-tick effect lapses right after, and no further
																			// antigravity is queued.
																			_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, 22));
																		}
																	});
																});
															});
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
			}
		}
	}
}
