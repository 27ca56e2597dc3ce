/*
 * Applies the ancient bronze held-item bonuses on the server: it clamps health to max, runs the
 * shared ancient bronze tick procedure, and then, with an empty offhand, derives a power score
 * from health and durability that unlocks 1-tick effects. Because every effect lasts one tick, the
 * bonuses persist only while this is called again each tick.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BSAncientBronzeInHandProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double Power = 0;
		if (!world.isClientSide()) {
			// Health above max health is pulled back down to max before the power score reads it.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
			}
			// The shared tick procedure runs before the offhand check, so it applies even when the
			// offhand is occupied.
			AncientBronzeToolInHandTickProcedure.execute(world, entity);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()) {
				// Power is 0.334 × (2 × health fraction + durability fraction). Full health and
				// full durability give 0.334 × 3 = 1.002; half health and full durability give
				// 0.668, which unlocks nothing.
				Power = 0.334 * ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.getHealth() : -1)
						* Math.pow((entity instanceof LivingEntity _livEnt9 ? _livEnt9.getMaxHealth() : -1), -1) * 2 + (itemstack.getMaxDamage() - itemstack.getDamageValue()) * Math.pow(itemstack.getMaxDamage(), -1));
				if (Power > 0.7) {
					// In water, rain or a bubble column, Keen Edge is raised to amplifier 1 and
					// Dolphin's Grace is added; elsewhere Keen Edge stays at amplifier 0.
					if (entity.isInWaterRainOrBubble()) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 1, 0));
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.KEEN_EDGE, 1, 1));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.KEEN_EDGE, 1, 0));
					}
					// Resistance needs a total above 0.8 / 0.334 ≈ 2.40, for example full health
					// with at least about 40% durability left.
					if (Power > 0.8) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 1, 0));
					}
				}
			}
		}
	}
}
