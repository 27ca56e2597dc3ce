/*
 * Defines a rare weapon enchantment for the main hand, with the same level formulas as the other
 * three exclusive enchantments and a fixed 5 from m_6586_. It rejects f_44977_, rupture, denial
 * and redemption.
 */
package net.mcreator.misc3llan3ous.enchantment;

import java.util.List;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class HerbicideEnchantment extends Enchantment {
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.WEAPON;

	public HerbicideEnchantment() {
		super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6183_(int level) {
		// For example, level 2 gives 21 and level 4 gives 41.
		return 1 + level * 10;
	}

	@Override
	public int m_6175_(int level) {
		// This is always 5 more than m_6183_ for the same level, so level 2 gives 26.
		return 6 + level * 10;
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// The result is true only when the superclass check passes and the argument is none of the
		// four listed enchantments.
		return super.m_5975_(enchantment) && !List.of(Enchantments.f_44977_, Misc3llan3ousModEnchantments.RUPTURE.get(),
				Misc3llan3ousModEnchantments.DENIAL.get(), Misc3llan3ousModEnchantments.REDEMPTION.get()).contains(enchantment);
	}
}
