/*
 * Computes a multiplier for an attacker, starting from 1.0, and returns it to the caller. Each
 * check below adds a small fixed bonus based on the attacker's state. The checks are independent
 * of one another. The exception is within one armor slot or the offhand, where the first matching
 * tag wins and the second test is skipped.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LBGreedyProcedure {
	public static double execute(Entity sourceentity) {
		// A null attacker yields 0 rather than the neutral 1.0 base.
		if (sourceentity == null)
			return 0;
		double LB = 0;
		LB = 1;
		if (sourceentity instanceof LivingEntity _livEnt31 && _livEnt31.hasEffect(MobEffects.BAD_OMEN)) {
			// Adds 0.01 per Bad Omen level. The amplifier is zero-based, so amplifier 0 gives
			// +0.01 and amplifier 2 gives +0.03.
			LB = LB + 0.01 * (1 + (sourceentity instanceof LivingEntity _livEnt32 && _livEnt32.hasEffect(MobEffects.BAD_OMEN) ? _livEnt32.getEffect(MobEffects.BAD_OMEN).getAmplifier() : 0));
		}
		// Each of the four armor slots adds 0.01 for an item in the strong tag, or else 0.007 for
		// the weak tag. An item in both tags counts as strong only, so armor adds at most +0.04.
		if (((sourceentity instanceof LivingEntity _livEnt34 ? _livEnt34.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:bragging/armors/strong"))))) {
			LB = LB + 0.01;
		} else if (((sourceentity instanceof LivingEntity _livEnt36 ? _livEnt36.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:bragging/armors/weak"))))) {
			LB = LB + 0.007;
		}
		if (((sourceentity instanceof LivingEntity _livEnt38 ? _livEnt38.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:bragging/armors/strong"))))) {
			LB = LB + 0.01;
		} else if (((sourceentity instanceof LivingEntity _livEnt40 ? _livEnt40.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:bragging/armors/weak"))))) {
			LB = LB + 0.007;
		}
		if (((sourceentity instanceof LivingEntity _livEnt42 ? _livEnt42.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:bragging/armors/strong"))))) {
			LB = LB + 0.01;
		} else if (((sourceentity instanceof LivingEntity _livEnt44 ? _livEnt44.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:bragging/armors/weak"))))) {
			LB = LB + 0.007;
		}
		if (((sourceentity instanceof LivingEntity _livEnt46 ? _livEnt46.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:bragging/armors/strong"))))) {
			LB = LB + 0.01;
		} else if (((sourceentity instanceof LivingEntity _livEnt48 ? _livEnt48.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:bragging/armors/weak"))))) {
			LB = LB + 0.007;
		}
		if ((sourceentity instanceof LivingEntity _livEnt50 ? _livEnt50.getArmorValue() : 0) > 10) {
			// Only armor values above 10 reach this line, so the added term is always negative:
			// armor 14 gives 0.005 × (10 − 14) = −0.02.
			LB = LB + 0.005 * (10 - (sourceentity instanceof LivingEntity _livEnt53 ? _livEnt53.getArmorValue() : 0));
		}
		// The offhand adds 0.03 for the items tag. It adds 0.07 for the blocks tag only when the
		// items tag did not match.
		if (((sourceentity instanceof LivingEntity _livEnt54 ? _livEnt54.getOffhandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:bragging/items"))))) {
			LB = LB + 0.03;
		} else if (((sourceentity instanceof LivingEntity _livEnt56 ? _livEnt56.getOffhandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:bragging/blocks"))))) {
			LB = LB + 0.07;
		}
		// Example: Bad Omen amplifier 1, four strong pieces, armor 12 and an offhand item in the
		// items tag give 1 + 0.02 + 0.04 − 0.01 + 0.03 = 1.08.
		return LB;
	}
}
