/*
 * Defines a common weapon enchantment for the main hand. Its two level-based values grow by 10 per
 * level, and m_6586_ returns a fixed 5. It refuses f_44977_ and the rupture, redemption and
 * herbicide enchantments.
 */
package net.mcreator.misc3llan3ous.enchantment;

import java.util.List;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class DenialEnchantment extends Enchantment {
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.WEAPON;

	public DenialEnchantment() {
		super(Enchantment.Rarity.COMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6183_(int level) {
		// For example, level 1 gives 11 and level 5 gives 51.
		return 1 + level * 10;
	}

	@Override
	public int m_6175_(int level) {
		// This stays 5 above m_6183_ at each level, so level 1 gives 16.
		return 6 + level * 10;
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// The superclass check must pass as well, and the four excluded enchantments are looked up
		// on each call.
		return super.m_5975_(enchantment) && !List.of(Enchantments.f_44977_, Misc3llan3ousModEnchantments.RUPTURE.get(),
				Misc3llan3ousModEnchantments.REDEMPTION.get(), Misc3llan3ousModEnchantments.HERBICIDE.get()).contains(enchantment);
	}
}
