/*
 * Defines a common weapon enchantment for the main hand with level values of 1 + 10·level and 6 +
 * 10·level and a fixed 5 from m_6586_. It refuses f_44977_, denial, redemption and herbicide.
 */
package net.mcreator.misc3llan3ous.enchantment;

import java.util.List;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class RuptureEnchantment extends Enchantment {
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.WEAPON;

	public RuptureEnchantment() {
		super(Enchantment.Rarity.COMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6183_(int level) {
		// For example, level 1 gives 11 and level 5 gives 51.
		return 1 + level * 10;
	}

	@Override
	public int m_6175_(int level) {
		// This is always 5 above m_6183_, so level 5 gives 56.
		return 6 + level * 10;
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// Both conditions must hold. An enchantment that the superclass already rejects stays
		// rejected even when it is not in this list.
		return super.m_5975_(enchantment) && !List.of(Enchantments.f_44977_, Misc3llan3ousModEnchantments.DENIAL.get(),
				Misc3llan3ousModEnchantments.REDEMPTION.get(), Misc3llan3ousModEnchantments.HERBICIDE.get()).contains(enchantment);
	}
}
