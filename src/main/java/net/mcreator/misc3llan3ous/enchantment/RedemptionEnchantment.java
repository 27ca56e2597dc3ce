/*
 * Defines an uncommon weapon enchantment for the main hand. It shares the 1 + 10·level and 6 +
 * 10·level formulas, but m_6586_ returns 3. It excludes f_44977_, denial, rupture and herbicide.
 */
package net.mcreator.misc3llan3ous.enchantment;

import java.util.List;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class RedemptionEnchantment extends Enchantment {
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.WEAPON;

	public RedemptionEnchantment() {
		super(Enchantment.Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6183_(int level) {
		// For example, level 1 gives 11 and level 3 gives 31.
		return 1 + level * 10;
	}

	@Override
	public int m_6175_(int level) {
		// This keeps a gap of 5 over m_6183_, so level 3 gives 36.
		return 6 + level * 10;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// This list is built again on each call, so it reads the registered denial, rupture and
		// herbicide instances at that time.
		return super.m_5975_(enchantment) && !List.of(Enchantments.f_44977_, Misc3llan3ousModEnchantments.DENIAL.get(),
				Misc3llan3ousModEnchantments.RUPTURE.get(), Misc3llan3ousModEnchantments.HERBICIDE.get()).contains(enchantment);
	}
}
