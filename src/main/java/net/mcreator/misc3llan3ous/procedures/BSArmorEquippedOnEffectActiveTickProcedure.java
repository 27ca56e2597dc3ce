/*
 * Totals enchantment levels on the worn baa steel helmet, chestplate, leggings and boots, then
 * reapplies three mob effects whose strength comes from those totals. Each slot is checked by
 * exact item id, so only matching pieces add to the protection and unbreaking totals. The
 * less-laggy game rule sets the effect duration to 11 or 6 ticks. Slight speed and antigravity are
 * removed and then re-added on every call. Antigravity is not re-added while a player is flying.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.LevelAccessor;

public class BSArmorEquippedOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double EnchantLevels = 0;
		double UnbreakingLevels = 0;
		double ProtectionLevels = 0;
		double Duration = 0;
		if (BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem()).toString().equals("misc3lands:baa_steel_armor_helmet")) {
			{
				ItemStack _stktoremove = entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY;
				ItemEnchantments enchants = _stktoremove.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
				for (Holder<Enchantment> entry : enchants.keySet()) {
					Enchantment key = entry.value();
					String keyString = (world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(key)).toString();
					EnchantLevels += enchants.getLevel(entry);
					// A substring test means every enchantment whose id contains "protection"
					// counts, such as fire, blast or projectile protection, not only plain
					// protection.
					if (keyString.contains("protection")) {
						ProtectionLevels += enchants.getLevel(entry);
					}
				}
			}
			// Unbreaking is read separately through the enchantment registry lookup. This throws
			// if unbreaking is not registered.
			UnbreakingLevels += (double) ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING)));
		}
		if (BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem()).toString().equals("misc3lands:baa_steel_armor_chestplate")) {
			{
				ItemStack _stktoremove = entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY;
				ItemEnchantments enchants = _stktoremove.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
				for (Holder<Enchantment> entry : enchants.keySet()) {
					Enchantment key = entry.value();
					String keyString = (world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(key)).toString();
					EnchantLevels += enchants.getLevel(entry);
					if (keyString.contains("protection")) {
						ProtectionLevels += enchants.getLevel(entry);
					}
				}
			}
			UnbreakingLevels += (double) ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING)));
		}
		if (BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem()).toString().equals("misc3lands:baa_steel_armor_leggings")) {
			{
				ItemStack _stktoremove = entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY;
				ItemEnchantments enchants = _stktoremove.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
				for (Holder<Enchantment> entry : enchants.keySet()) {
					Enchantment key = entry.value();
					String keyString = (world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(key)).toString();
					EnchantLevels += enchants.getLevel(entry);
					if (keyString.contains("protection")) {
						ProtectionLevels += enchants.getLevel(entry);
					}
				}
			}
			UnbreakingLevels += (double) ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING)));
		}
		if (BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem()).toString().equals("misc3lands:baa_steel_armor_boots")) {
			{
				ItemStack _stktoremove = entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY;
				ItemEnchantments enchants = _stktoremove.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
				for (Holder<Enchantment> entry : enchants.keySet()) {
					Enchantment key = entry.value();
					String keyString = (world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(key)).toString();
					EnchantLevels += enchants.getLevel(entry);
					if (keyString.contains("protection")) {
						ProtectionLevels += enchants.getLevel(entry);
					}
				}
			}
			UnbreakingLevels += (double) ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING)));
		}
		// The same game rule picks the tick gate in BSArmorEquippedJunctionProcedure, so the
		// longer duration goes with the less-laggy gate.
		if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_LESS_LAGGY_BS_ARMOR)) {
			Duration = 11;
		} else {
			Duration = 6;
		}
		// Removing the old effects first means a lower amplifier, for example after an unbreaking
		// piece is taken off, applies at once rather than losing out to the stronger effect still
		// running.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(Misc3llan3ousModMobEffects.SLIGHT_SPEED);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(Misc3llan3ousModMobEffects.ANTIGRAVITY);
		// The constructor arguments are effect, duration, amplifier, ambient and visible. This one
		// lasts 4 + 2 = 6 ticks at amplifier 0, is ambient, and shows no particles.
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
			_livingEntity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.PERKS_ON_DAMAGE_ACTIVE, 4 + 2, 0, true, false));
		// The amplifier is twice the total unbreaking. For example, Unbreaking III on the helmet
		// and on the chestplate gives a total of 6 and an amplifier of 12.
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
			_livingEntity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.SLIGHT_SPEED, (int) (Duration), (int) (2 * UnbreakingLevels), true, false));
		// A flying player gets no antigravity, and because it was removed above, it ends at once.
		if (!(entity instanceof Player _plr ? _plr.getAbilities().flying : false)) {
			// The amplifier is floor(19 + P^0.8), where P is the protection total. With P = 0 it
			// is 19. With Protection IV on all four pieces, P = 16, 16^0.8 ≈ 9.19, giving
			// floor(28.19) = 28.
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
				_livingEntity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, (int) (Duration), (int) (Math.floor(10 + 9 + Math.pow(ProtectionLevels, 0.8))), true, false));
		}
	}
}
