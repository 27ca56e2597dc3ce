/*
 * Runs once per server tick while the entity keeps using an item that carries the
 * misc3llan3ous:lightness enchantment, in the hand picked by mainhand. Each pass gives the user a
 * one-tick Antigravity effect. Its amplifier grows with the lightness level L and shrinks with the
 * Power level P on the same item. The pass then briefly weakens nearby aggressive mobs and queues
 * itself again one tick later. The loop ends on the first pass where the entity is no longer using
 * an item or the held item has no lightness level, because no further pass is queued then.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LightnessContinuousProcedure {
	public static void execute(LevelAccessor world, Entity entity, boolean mainhand) {
		if (entity == null)
			return;
		double Power = 0;
		double EnchantLevel = 0;
		// getTicksUsingItem is 0 once use stops, which ends the self-queued loop; non-living
		// entities also read as 0 and never pass.
		if (((entity instanceof LivingEntity _livEnt41 ? _livEnt41.getTicksUsingItem() : 0) > 0)) {
			if (mainhand) {
				if ((entity instanceof LivingEntity _livEnt43 ? _livEnt43.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.POWER)) != 0) {
					// Power stays 0 unless the same item carries it, and it lowers every strength
					// and radius below.
					Power = (entity instanceof LivingEntity _livEnt45 ? _livEnt45.getMainHandItem() : ItemStack.EMPTY)
							.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.POWER));
				}
				EnchantLevel = (entity instanceof LivingEntity _livEnt47 ? _livEnt47.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(
						world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:lightness"))));
				if (EnchantLevel != 0) {
					// The amplifier is ceil(28 + 4L − (0.75P)^0.85 × 0.5L) when sneaking, or
					// ceil(25.5 + 2.5L − the same term) otherwise. With L = 2 and P = 0 these give
					// 36 and 31, and P = 4 lowers the second to ceil(30.5 − 2.54) = 28.
					if (entity.isShiftKeyDown()) {
						if (entity instanceof LivingEntity _entity) {
							// With a one-tick duration the effect lapses unless the next queued
							// pass renews it.
							if (!_entity.level().isClientSide())
								_entity.addEffect(
										new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, (int) Math.ceil(28 + 4 * EnchantLevel - Math.pow(Power * 0.75, 0.85) * 0.5 * EnchantLevel)));
						}
					} else {
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, (int) Math.ceil(25.5 + 2.5 * EnchantLevel - Math.pow(Power * 0.75, 0.85) * 0.5 * EnchantLevel)));
						}
					}
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// Searches a cube of half-width (2 + L − 0.1PL)/2 around the user, nearest
					// first. L = 2 and P = 0 give 2 blocks each way, and P = 4 shrinks that to
					// 1.6.
					for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((2 + EnchantLevel - 0.2 * Power * 0.5 * EnchantLevel) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList()) {
						// Each candidate gets a fresh random cutoff between 0.8 and 1.5 + L −
						// 0.1PL. With L = 2 and P = 0 an entity 2 blocks away is affected only
						// when the draw, up to 3.5, exceeds 2.
						if ((entityiterator != null ? entity.distanceTo(entityiterator) : -1) < Mth.nextDouble(RandomSource.create(), 0.8, 1.5 + EnchantLevel - 0.2 * Power * 0.5 * EnchantLevel)) {
							// Only aggressive mobs are weakened. A tamed one is affected only
							// while its target is the user; any other aggressive mob is affected
							// whatever its target.
							if (entityiterator instanceof Mob _entity && _entity.isAggressive()) {
								if ((entityiterator instanceof TamableAnimal _tamIsTamEnt ? _tamIsTamEnt.isTame() : false)) {
									if (((entityiterator instanceof Mob _entNPC ? _entNPC.getTarget() : null)) == entity) {
										// Weakness lasts 2 ticks, which bridges the gap to the
										// next pass and lets it wear off soon after the loop ends.
										if (entityiterator instanceof LivingEntity _entity1 && !_entity1.level().isClientSide())
											_entity1.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 2, 0));
									}
								} else {
									if (entityiterator instanceof LivingEntity _entity1 && !_entity1.level().isClientSide())
										_entity1.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 2, 0));
								}
							}
						}
					}
					// Repeat next tick for as long as the item is in use
					Misc3llan3ousMod.queueServerWork(1, () -> {
						// Passes the same mainhand flag, so every later pass keeps reading the
						// hand the loop started with.
						execute(world, entity, mainhand);
					});
				}
			} else {
				// Same flow as the main-hand branch, with Power and lightness read from the
				// offhand item instead.
				if ((entity instanceof LivingEntity _livEnt56 ? _livEnt56.getOffhandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.POWER)) != 0) {
					Power = (entity instanceof LivingEntity _livEnt58 ? _livEnt58.getOffhandItem() : ItemStack.EMPTY)
							.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.POWER));
				}
				EnchantLevel = (entity instanceof LivingEntity _livEnt60 ? _livEnt60.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(
						world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:lightness"))));
				if (EnchantLevel != 0) {
					// Offhand amplifiers are slightly lower: ceil(27 + 3L − the Power term) when
					// sneaking and ceil(25 + 2L − the Power term) otherwise. L = 2 and P = 0 give
					// 33 and 29.
					if (entity.isShiftKeyDown()) {
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(
										new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, (int) Math.ceil(27 + 3 * EnchantLevel - Math.pow(Power * 0.75, 0.85) * 0.5 * EnchantLevel)));
						}
					} else {
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 1, (int) Math.ceil(25 + 2 * EnchantLevel - Math.pow(Power * 0.75, 0.85) * 0.5 * EnchantLevel)));
						}
					}
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// The search box and the random cutoff use the same formulas as the main-hand
					// branch.
					for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((2 + EnchantLevel - 0.2 * Power * 0.5 * EnchantLevel) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList()) {
						if ((entityiterator != null ? entity.distanceTo(entityiterator) : -1) < Mth.nextDouble(RandomSource.create(), 0.8, 1.5 + EnchantLevel - 0.2 * Power * 0.5 * EnchantLevel)) {
							if (entityiterator instanceof Mob _entity && _entity.isAggressive()) {
								if ((entityiterator instanceof TamableAnimal _tamIsTamEnt ? _tamIsTamEnt.isTame() : false)) {
									if (((entityiterator instanceof Mob _entNPC ? _entNPC.getTarget() : null)) == entity) {
										if (entityiterator instanceof LivingEntity _entity1 && !_entity1.level().isClientSide())
											_entity1.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 2, 0));
									}
								} else {
									if (entityiterator instanceof LivingEntity _entity1 && !_entity1.level().isClientSide())
										_entity1.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 2, 0));
								}
							}
						}
					}
					// Repeat next tick for as long as the item is in use
					Misc3llan3ousMod.queueServerWork(1, () -> {
						execute(world, entity, mainhand);
					});
				}
			}
		}
	}
}
