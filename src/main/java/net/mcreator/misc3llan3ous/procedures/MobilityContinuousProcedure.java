package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MobilityContinuousProcedure {
	/**
	 * Runs once per tick while the entity is using the Mobility-enchanted item in the chosen hand,
	 * lending speed to make up for the slow walk of drawing. It stops as soon as use ends or the
	 * level is 0, because the next tick is queued only inside those checks. x, y and z are where
	 * the bow was nocked; they are only handed on to the next run.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, boolean mainhand) {
		if (entity == null)
			return;
		double EnchantLevel = 0;
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getTicksUsingItem() : 0) > 0) {
			if (mainhand) {
				// getOrThrow throws if the mobility enchantment is not registered.
				EnchantLevel = (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
						.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:mobility"))));
				if (EnchantLevel != 0) {
					// SLIGHT_SPEED lasts 1 tick, so it ends unless the next tick reapplies it. Its
					// amplifier is 20 + 20L, so level 1 gives 40 and level 3 gives 80.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.SLIGHT_SPEED, 1, (int) (20 + 20 * EnchantLevel)));
					// Repeat next tick for as long as the item is in use
					Misc3llan3ousMod.queueServerWork(1, () -> {
						execute(world, x, y, z, entity, mainhand);
					});
				}
			} else {
				EnchantLevel = (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
						.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:mobility"))));
				// The offhand gives less speed than the main hand, 15 + 15L: level 1 gives 30.
				if (EnchantLevel != 0) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.SLIGHT_SPEED, 1, (int) (15 + 15 * EnchantLevel)));
					Misc3llan3ousMod.queueServerWork(1, () -> {
						execute(world, x, y, z, entity, mainhand);
					});
				}
			}
		}
	}
}
