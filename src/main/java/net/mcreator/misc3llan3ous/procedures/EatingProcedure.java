/*
 * Runs a timed eating action that reschedules itself one tick at a time. The first call, made
 * while no cooldown effect is present, applies a hidden cooldown lasting duration + 1 ticks plus
 * slowness. Each later call reads the cooldown's remaining ticks: on multiples of five it plays a
 * chewing sound and food particles, and when one tick remains it burps, heals, applies per-food
 * effects, returns any container and consumes one item. The cooldown effect is the only state
 * carried between calls; the loop stops once the entity is dead or the finish step has run.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.regex.Pattern;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.configuration.ConfigsConfiguration;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class EatingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack, double duration, double healamount, String sounds) {
		if (entity == null || sounds == null)
			return;
		double EatX = 0;
		double EatY = 0;
		double EatZ = 0;
		// A dead entity ends the loop here, because no later call is queued and the item is never
		// consumed.
		if (entity.isAlive()) {
			// The eating point sits in front of the entity along its look direction, half its
			// width plus 0.1 out, at 60% of its height; a 0.6-wide entity looking along +x gets a
			// point 0.4 blocks ahead.
			EatX = entity.getX() + entity.getLookAngle().x * (entity.getBbWidth() * 0.5 + 0.1);
			EatY = entity.getY() + entity.getBbHeight() * 0.6;
			EatZ = entity.getZ() + entity.getLookAngle().z * (entity.getBbWidth() * 0.5 + 0.1);
			// The presence of the cooldown tells a continuing call from the first one. In the
			// check below, 20 remaining ticks give round(4.0) == 4.0 and chew, while 21 give 4
			// against 4.2 and only wait.
			if (entity instanceof LivingEntity _livEnt39 && _livEnt39.hasEffect(Misc3llan3ousModMobEffects.COOLDOWN)) {
				// Every fifth tick of the cooldown: eating sound and particles
				if (Math.round((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.COOLDOWN) ? _livEnt.getEffect(Misc3llan3ousModMobEffects.COOLDOWN).getDuration() : 0) * 0.2) == (entity instanceof LivingEntity _livEnt42 && _livEnt42.hasEffect(Misc3llan3ousModMobEffects.COOLDOWN) ? _livEnt42.getEffect(Misc3llan3ousModMobEffects.COOLDOWN).getDuration() : 0) * 0.2) {
					// Only "default", "cucumber" and "lettuce" make a sound, and all three use the
					// same generic eating sound; any other value is silent. The server broadcasts
					// the sound, while a client plays it locally.
					if (sounds.equals("default")) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(EatX, EatY, EatZ),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.eat")), SoundSource.NEUTRAL, 0.7f, 1);
							} else {
								_level.playLocalSound(EatX, EatY, EatZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.eat")), SoundSource.NEUTRAL, 0.7f, 1, false);
							}
						}
					} else if (sounds.equals("cucumber")) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(EatX, EatY, EatZ),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.eat")), SoundSource.NEUTRAL, 0.7f, 1);
							} else {
								_level.playLocalSound(EatX, EatY, EatZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.eat")), SoundSource.NEUTRAL, 0.7f, 1, false);
							}
						}
					} else {
						if (sounds.equals("lettuce")) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(EatX, EatY, EatZ),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.eat")), SoundSource.NEUTRAL, 0.7f, 1);
								} else {
									_level.playLocalSound(EatX, EatY, EatZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.eat")), SoundSource.NEUTRAL, 0.7f, 1, false);
								}
							}
						}
					}
					// Ten particles of the eaten item are spread by 0.1 on each axis;
					// sendParticles is only reachable on a server level.
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(new ItemParticleOption(ParticleTypes.ITEM, itemstack),
								EatX, EatY, EatZ, 10, 0.1, 0.1, 0.1, 0.05);
					}
					// A chewing tick still queues the next check one tick later, which keeps the
					// loop alive.
					Misc3llan3ousMod.queueServerWork(1, () -> {
						execute(world, x, y, z, entity, itemstack, duration, healamount, sounds);
					});
				} else if ((entity instanceof LivingEntity _livEnt92 && _livEnt92.hasEffect(Misc3llan3ousModMobEffects.COOLDOWN) ? _livEnt92.getEffect(Misc3llan3ousModMobEffects.COOLDOWN).getDuration() : 0) == 1) {
					// With one cooldown tick left the meal ends with a burp, using the same three
					// sound names; nothing is queued from this branch, so the loop stops here.
					if (sounds.equals("default")) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(EatX, EatY, EatZ),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.burp")), SoundSource.NEUTRAL, 0.7f, 1);
							} else {
								_level.playLocalSound(EatX, EatY, EatZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.burp")), SoundSource.NEUTRAL, 0.7f, 1, false);
							}
						}
					} else if (sounds.equals("cucumber")) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(EatX, EatY, EatZ),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.burp")), SoundSource.NEUTRAL, 0.7f, 1);
							} else {
								_level.playLocalSound(EatX, EatY, EatZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.burp")), SoundSource.NEUTRAL, 0.7f, 1, false);
							}
						}
					} else {
						if (sounds.equals("lettuce")) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(EatX, EatY, EatZ),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.burp")), SoundSource.NEUTRAL, 0.7f, 1);
								} else {
									_level.playLocalSound(EatX, EatY, EatZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.burp")), SoundSource.NEUTRAL, 0.7f, 1, false);
								}
							}
						}
					}
					// Health becomes current health plus healamount, so a negative value lowers
					// health without a damage source; LivingEntity.setHealth clamps the result
					// between zero and maximum health.
					if (healamount != 0) {
						if (entity instanceof LivingEntity _entity) {
							(_entity).setHealth((float) ((entity instanceof LivingEntity _livEnt162 ? _livEnt162.getHealth() : -1) + healamount));
						}
					}
					// Foods in the chorus_veggies tag each hand off to their own procedure; a
					// tagged item not listed here gets no extra effect.
					if (itemstack.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:chorus_veggies")))) {
						if (itemstack.getItem() == Misc3llan3ousModItems.XARROT.get()) {
							XarrotProcedureProcedure.execute(entity);
						} else if (itemstack.getItem() == Misc3llan3ousModItems.ZEET.get()) {
							ZeetProcedureProcedure.execute(entity);
						} else if (itemstack.getItem() == Misc3llan3ousModItems.XEGETABLE_ZOUP.get()) {
							XegetableZoupProcedureProcedure.execute(entity);
						} else if (itemstack.getItem() == Misc3llan3ousModItems.ZOONXINE.get()) {
							ZoonxineProcedureProcedure.execute(entity);
						} else if (itemstack.getItem() == Misc3llan3ousModItems.ZUBEROXUM.get()) {
							ZuberoxumPlayerFinishesUsingItemProcedure.execute(entity);
						}
					} else {
						// A golden apple gives absorption for 2400 ticks and regeneration II for
						// 100 ticks.
						if (itemstack.getItem() == Items.GOLDEN_APPLE) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2400, 0));
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1));
						} else if (itemstack.getItem() == Items.ENCHANTED_GOLDEN_APPLE) {
							// An enchanted golden apple gives absorption IV, regeneration II for
							// 400 ticks, and fire resistance and resistance for 6000 ticks.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2400, 3));
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 400, 1));
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 6000, 0));
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 6000, 0));
						}
					}
					// Items in the eternal_foods tag are neither consumed nor leave a container.
					if (!itemstack.is(ItemTags.create(ResourceLocation.parse("n3out:eternal_foods")))) {
						// The container drops at the eating point with no pickup delay; the bowl
						// tag is checked first, so an item in both tags returns only a bowl.
						if (itemstack.is(ItemTags.create(ResourceLocation.parse("n3out:foods_in_bowls")))) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, EatX, EatY, EatZ, new ItemStack(Items.BOWL));
								entityToSpawn.setPickUpDelay(0);
								_level.addFreshEntity(entityToSpawn);
							}
						} else if (itemstack.is(ItemTags.create(ResourceLocation.parse("n3out:foods_in_bottles")))) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, EatX, EatY, EatZ, new ItemStack(Items.GLASS_BOTTLE));
								entityToSpawn.setPickUpDelay(0);
								_level.addFreshEntity(entityToSpawn);
							}
							// A honey bottle also clears each effect named in the space-separated
							// config value, running "effect clear @s <name>" as the entity at
							// permission level 4.
							if (itemstack.getItem() == Items.HONEY_BOTTLE) {
								{
									String _stringtoSplit = "" + ConfigsConfiguration.HONEY_CURABLE_EFFECTS.get();
									// split drops trailing empty pieces, so a value made only of
									// spaces yields zero pieces, and the branch below then runs
									// the whole string once.
									String[] splitted = _stringtoSplit.split(Pattern.quote(" "));
									if (splitted.length != 0) {
										for (String stringiterator : splitted) {
											{
												Entity _ent = entity;
												if (!_ent.level().isClientSide() && _ent.getServer() != null) {
													_ent.getServer().getCommands().performPrefixedCommand(
															new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
																	_ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
															"effect clear @s " + stringiterator);
												}
											}
										}
									} else {
										String stringiterator = _stringtoSplit;
										for (int index0 = 0; index0 < 1; index0++) {
											{
												Entity _ent = entity;
												if (!_ent.level().isClientSide() && _ent.getServer() != null) {
													_ent.getServer().getCommands().performPrefixedCommand(
															new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
																	_ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
															"effect clear @s " + stringiterator);
												}
											}
										}
									}
								}
							}
						}
						// One item is taken from the stack passed in at the start, and only at the
						// finish, so a meal cut short by death keeps its item.
						itemstack.shrink(1);
					}
				} else {
					// A tick that is neither a chew nor the last tick just waits one tick and
					// checks again.
					Misc3llan3ousMod.queueServerWork(1, () -> {
						execute(world, x, y, z, entity, itemstack, duration, healamount, sounds);
					});
				}
			} else {
				// The cooldown lasts one tick longer than the slowness and is ambient, without
				// particles, at amplifier 1; later calls count down its remaining time.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.COOLDOWN, (int) (duration + 1), 1, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, (int) duration, 1, true, false));
				// The first check runs one tick after the meal starts.
				Misc3llan3ousMod.queueServerWork(1, () -> {
					execute(world, x, y, z, entity, itemstack, duration, healamount, sounds);
				});
			}
		}
	}
}
