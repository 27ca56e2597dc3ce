/*
 * Returns a multiplier starting at 1. It adds 0.06 when the entity is on fire, 0.012 per Smite
 * level on the weapon, and 0.03 × (amplifier + 1) under Regeneration. For example, Smite V with
 * Regeneration II and no fire gives 1 + 0.06 + 0.06 = 1.12.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class LBDiseaseProcedure {
	public static double execute(LevelAccessor world, Entity entity, ItemStack weapon) {
		if (entity == null)
			return 0;
		double LB = 0;
		LB = 1;
		LB = LB + (entity.isOnFire() ? 0.06 : 0);
		if (weapon.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SMITE)) != 0) {
			LB += weapon.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SMITE)) * 0.012;
		}
		if ((entity instanceof LivingEntity _livEntCheck && _livEntCheck.hasEffect(MobEffects.REGENERATION))) {
			LB += (1 + ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.REGENERATION)) ? _livEnt.getEffect(MobEffects.REGENERATION).getAmplifier() : 0)) * 0.03;
		}
		return LB;
	}
}
