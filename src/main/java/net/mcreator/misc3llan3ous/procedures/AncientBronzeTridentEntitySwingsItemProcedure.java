/*
 * Handles a swing of the held item when the MISC_3_AB_TRIDENT game rule is on. A fully charged
 * player swing with a looting-tagged enchantment gives non-player entities near the aim point a
 * kill-assist effect, which is stronger when the swinger is wet. On its own, a
 * sweeping-edge-tagged enchantment turns an airborne swing into an upward dash: hunger, start and
 * end sounds, lost air, a cooldown, jumps and a push. Fall distance is cleared once per tick
 * through work queued on the mod's server scheduler.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModAttributes;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AncientBronzeTridentEntitySwingsItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Both levels start at 0, which later means no matching enchantment was found and its
		// branch is skipped.
		double SweepingLvl = 0;
		double LootingLvl = 0;
		if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT)) {
			ItemStack _iss = (itemstack);
			ItemEnchantments _enchantments = _iss.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
			Set<Holder<Enchantment>> _enchKeys = _enchantments.keySet();
			// Keeps the highest level among the stack's enchantments in the looting tag, so two
			// tagged enchantments at 2 and 3 give 3.
			for (Holder<Enchantment> e : _enchKeys) {
				world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(e.value()).toString();
				if (e.is(TagKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:abt_enchants/looting")))) {
					if (_enchantments.getLevel(e) > LootingLvl)
						LootingLvl = _enchantments.getLevel(e);
				}
			}
			// Effects are applied only on the server, which keeps them from being added twice.
			if (LootingLvl != 0 && !world.isClientSide()) {
				// Only a fully recharged player swing counts; non-players score 0 and never pass
				// this test.
				if (((entity instanceof Player _plr ? _plr.getAttackStrengthScale(0) : 0) == 1)) {
					// search around the point half the interaction range in front of the eyes
					Vec3 _center = new Vec3(entity.getX() + 0.5 * ((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
							? _livingEntity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue()
							: 0) * entity.getLookAngle().x, entity.getY() + entity.getEyeHeight() + 0.5 * ((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
							? _livingEntity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue()
							: 0) * entity.getLookAngle().y, entity.getZ() + 0.5 * ((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
							? _livingEntity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue()
							: 0) * entity.getLookAngle().z);
					// The box reaches ceil(1 + L) / 2 out from the center on each axis, so L = 3
					// gives 2 blocks each way, a 4-block cube.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(Math.ceil(1 + LootingLvl) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A second filter on eye-to-eye distance from the swinger; with
						// interaction range 3 and L = 3, anything up to 6 blocks away passes.
						if (new Vec3(entity.getX(), entity.getY() + entity.getEyeHeight(), entity.getZ()).distanceTo(new Vec3(entityiterator.getX(), entityiterator.getY() + entityiterator.getEyeHeight(), entityiterator.getZ())) <= ((entity instanceof LivingEntity _livingEntity
								&& _livingEntity.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE)) ? _livingEntity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue() : 0)
								+ LootingLvl) {
							// Skips every player, including the swinger, since the box search also
							// finds it.
							if (!(entityiterator instanceof Player)) {
								// A wet swinger gives 100 + 30L ticks at amplifier L (L = 3: 190
								// ticks, amplifier 3); otherwise 60 + 15L ticks at amplifier 0
								// (105 ticks).
								if (entity.isInWaterRainOrBubble()) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.PLAYER_KILL_ASSIST_EFFECT, (int) (100 + 30 * LootingLvl), (int) LootingLvl));
								} else {
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.PLAYER_KILL_ASSIST_EFFECT, (int) (60 + 15 * LootingLvl), 0));
								}
							}
						}
					}
				}
			}
			// This scan runs whatever the looting result was, and unlike it is not limited to the
			// server.
			ItemStack _iss2 = (itemstack);
			ItemEnchantments _enchantments2 = _iss2.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
			Set<Holder<Enchantment>> _enchKeys2 = _enchantments2.keySet();
			for (Holder<Enchantment> e : _enchKeys2) {
				world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(e.value()).toString();
				if (e.is(TagKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:abt_enchants/sweeping_edge")))) {
					if (_enchantments2.getLevel(e) > SweepingLvl)
						SweepingLvl = _enchantments2.getLevel(e);
				}
			}
			// The dash needs all of these: the item off cooldown, the entity not riding, not
			// gliding and not on the ground.
			if (SweepingLvl != 0) {
				if (!(entity instanceof Player _plrCldCheck1 && _plrCldCheck1.getCooldowns().isOnCooldown(itemstack.getItem()))) {
					if (!entity.isPassenger()) {
						if (!((entity instanceof LivingEntity _livingEntity && _livingEntity.isFallFlying()))) {
							if (!(entity.onGround())) {
								// Hunger lasts 10 + 3S ticks at amplifier 3 + 2S; for example S =
								// 2 gives 16 ticks at amplifier 7.
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, (int) (10 + 3 * SweepingLvl), (int) (3 + 2 * SweepingLvl)));
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										// The null player means the server sends the sound to
										// everyone, the swinger included; the client branch plays
										// it only locally.
										_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("misc3llan3ous:dash_start")), SoundSource.NEUTRAL, (float) 3,
												(float) 0.7);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("misc3llan3ous:dash_start")), SoundSource.NEUTRAL, (float) 3, (float) 0.7, false);
									}
								}
								// reset fall distance every tick for the length of the dash
								{
									// The dash lasts 30 - 4S ticks, so S = 3 gives 18 resets, one
									// per tick.
									final int _timedLoopTotal = (int) (30 - 4 * (SweepingLvl)), _timedLoopTicks = 1;
									class _TimedLoop {
										void timedLoop(int _timedLoopIterator, int _timedLoopTotal, final int _timedLoopTicks) {
											// The reset comes before the scheduling, so even a
											// total of 1 or less still clears fall distance once.
											entity.fallDistance = 0;
											int _timedLoopFinalTick = _timedLoopTicks;
											Misc3llan3ousMod.queueServerWork(_timedLoopFinalTick, () -> {
												// Each step queues the next through the scheduler
												// instead of recursing directly, and stops after
												// _timedLoopTotal calls.
												if (_timedLoopTotal > _timedLoopIterator + 1)
													timedLoop(_timedLoopIterator + 1, _timedLoopTotal, _timedLoopFinalTick);
											});
										}
									}
									new _TimedLoop().timedLoop(0, _timedLoopTotal, _timedLoopTicks);
								}
								// The end sound uses the same 30 - 4S delay and plays at the
								// entity's position at that moment, not at the swing point.
								Misc3llan3ousMod.queueServerWork((int) (30 - 4 * (SweepingLvl)), () -> {
									if (world instanceof Level _level) {
										if (!_level.isClientSide()) {
											_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("misc3llan3ous:dash_end")),
													SoundSource.NEUTRAL, (float) 3, (float) 1.3);
										} else {
											_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("misc3llan3ous:dash_end")), SoundSource.NEUTRAL,
													(float) 3, (float) 1.3, false);
										}
									}
								});
								{
									// Air drops by 75 + 5S, so S = 2 costs 85 air.
									double _setval = entity.getAirSupply() - (75 + 5 * (SweepingLvl));
									if (entity instanceof Player _playerSetAir)
										_playerSetAir.setAirSupply((int) _setval);
									else
										entity.setAirSupply((int) _setval);
								}
								// Levels 9 and up set no cooldown. Otherwise it is 30 - round(4 *
								// S^0.9) ticks; for S = 3 that is 30 - round(10.75) = 19.
								if ((SweepingLvl < 9)) {
									if (entity instanceof Player _plr)
										_plr.getCooldowns().addCooldown(itemstack.getItem(), (int) (30 - Math.round(4 * Math.pow(SweepingLvl, 0.9))));
								}
								// Jump count is round(0.2 * S * (9 + W^0.6)), where W is the wind
								// mastery attribute or 0; S = 1 and W = 0 give round(1.8) = 2
								// jumps.
								for (int index0 = 0; index0 < (int) Math.round(2 * SweepingLvl
										* 0.1 * (9 + Math
												.pow(((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Misc3llan3ousModAttributes.WIND_MASTERY))
														? _livingEntity.getAttribute(Misc3llan3ousModAttributes.WIND_MASTERY).getValue()
														: 0), 0.6)));
										index0++) {
									if (entity instanceof Player _plrJmp)
										_plrJmp.jumpFromGround();
								}
								// Only a non-sprinting entity gets the extra upward push of 0.0125
								// * S * (9 + W^0.6); S = 1 and W = 0 give 0.1125.
								if (!entity.isSprinting()) {
									{
										Entity _ent = entity;
										_ent.push(0, 0.125 * SweepingLvl * 0.1 * (9 + Math.pow(((entity instanceof LivingEntity _livingEntity
												&& _livingEntity.getAttributes().hasAttribute(Misc3llan3ousModAttributes.WIND_MASTERY)) ? _livingEntity.getAttribute(Misc3llan3ousModAttributes.WIND_MASTERY).getValue() : 0), 0.6)), 0);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
