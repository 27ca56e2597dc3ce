/*
 * While a living entity keeps using an item whose chosen hand carries the reassurance enchantment,
 * the entity gets one-tick iron skin and steel skin effects and nearby tame animals get five-tick
 * ones. The same call is then queued again one tick later, so the effects are renewed every tick.
 * The chain ends on the first call where item use has stopped or the hand's enchantment level is
 * 0. The mainhand flag fixes which hand is read for the whole chain.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReassuranceContinuousProcedure {
	/**
	 * Called once to start the chain; the queued lambda passes the same world, entity and flag
	 * back in, so nothing carries between calls except the queued task.
	 */
	public static void execute(LevelAccessor world, Entity entity, boolean mainhand) {
		if (entity == null)
			return;
		double EnchantLevel = 0;
		// getTicksUsingItem is 0 once the entity stops using an item, which ends the chain;
		// non-living entities read 0 as well.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getTicksUsingItem() : 0) > 0) {
			if (mainhand) {
				// getOrThrow throws if the reassurance enchantment is missing from the registry,
				// and an empty hand gives level 0.
				EnchantLevel = (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
						.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:reassurance"))));
				if (EnchantLevel != 0) {
					// Amplifiers are 1 + 2 × level and 1 + level, so level 2 gives 5 and 3. The
					// self buff lasts only 1 tick because the next queued call renews it.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.IRON_SKIN, 1, (int) (1 + EnchantLevel * 2)));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.STEEL_SKIN, 1, (int) (1 + EnchantLevel)));
					{
						// The search box reaches 8.5 blocks along each axis from the entity's
						// feet, and the 16-block distance test below applies on top of it.
						Vec3 center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
						List<Entity> foundEntities = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate((17 / 2d)), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
						for (Entity entityiterator : foundEntities) {
							if ((entityiterator != null ? entity.distanceTo(entityiterator) : -1) < 16) {
								if (entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame()) {
									// A tame animal that is aggressive toward this entity is
									// skipped. One that is aggressive toward anything else, or not
									// aggressive at all, gets the buff.
									if ((entityiterator instanceof Mob _mobEnt && _mobEnt.isAggressive())) {
										if ((entityiterator instanceof Mob _entity ? _entity.getTarget() : null) != entity) {
											// Allies get 5 ticks instead of 1, so their buff
											// lingers a few ticks after they leave range or the
											// chain ends.
											if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.IRON_SKIN, 5, (int) (1 + EnchantLevel * 2)));
											if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.STEEL_SKIN, 5, (int) (1 + EnchantLevel)));
										}
									} else {
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.IRON_SKIN, 5, (int) (1 + EnchantLevel * 2)));
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.STEEL_SKIN, 5, (int) (1 + EnchantLevel)));
									}
								}
							}
						}
					}
					// The call is re-queued only while the level is non-zero, so a call that finds
					// no enchantment ends the chain.
					Misc3llan3ousMod.queueServerWork(1, () -> {
						execute(world, entity, mainhand);
					});
				}
			} else {
				// The off-hand branch mirrors the main-hand one, reading the off-hand item
				// instead.
				EnchantLevel = (entity instanceof LivingEntity _livEnt7 ? _livEnt7.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
						.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:reassurance"))));
				if (EnchantLevel != 0) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.IRON_SKIN, 1, (int) (1 + EnchantLevel * 2)));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.STEEL_SKIN, 1, (int) (1 + EnchantLevel)));
					{
						Vec3 center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
						List<Entity> foundEntities = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate((17 / 2d)), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
						for (Entity entityiterator : foundEntities) {
							if ((entityiterator != null ? entity.distanceTo(entityiterator) : -1) < 16) {
								if (entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame()) {
									if ((entityiterator instanceof Mob _mobEnt && _mobEnt.isAggressive())) {
										if ((entityiterator instanceof Mob _entity ? _entity.getTarget() : null) != entity) {
											if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.IRON_SKIN, 5, (int) (1 + EnchantLevel * 2)));
											if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.STEEL_SKIN, 5, (int) (1 + EnchantLevel)));
										}
									} else {
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.IRON_SKIN, 5, (int) (1 + EnchantLevel * 2)));
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.STEEL_SKIN, 5, (int) (1 + EnchantLevel)));
									}
								}
							}
						}
					}
					Misc3llan3ousMod.queueServerWork(1, () -> {
						execute(world, entity, mainhand);
					});
				}
			}
		}
	}
}
