package net.mcreator.misc3llan3ous.procedures;

import java.util.regex.Pattern;

import net.mcreator.misc3llan3ous.configuration.Misc3SpecialDropsConfiguration;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.LevelAccessor;

/**
 * Base looting power for special drops: the summed levels of the weapon's enchantments that the
 * LOOTING_ENCHANTS config lists. Callers scale the result by luck and by the LB* bonuses.
 */
public class LootingPowerCalculationLootingProcedure {
	/**
	 * Each enchantment counts once, with its level, when its full registry id equals one of the
	 * space-separated entries. Looting III plus a listed modded enchantment at level 2 gives 5. A
	 * weapon without listed enchantments gives 0, and so does a null killer.
	 */
	public static double execute(LevelAccessor world, Entity killer, ItemStack weapon) {
		if (killer == null)
			return 0;
		double LP = 0;
		boolean Listed = false;
		String[] _splitArr = ("" + Misc3SpecialDropsConfiguration.LOOTING_ENCHANTS.get()).split(Pattern.quote(" "));
		ItemEnchantments _enchantments = weapon.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
		for (Holder<Enchantment> enchantmentHolder : _enchantments.keySet()) {
			String enchantmentid = world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(enchantmentHolder.value()).toString();
			Listed = false;
			for (String stringiterator : _splitArr) {
				if (enchantmentid.equals(stringiterator)) {
					Listed = true;
				}
			}
			if (Listed) {
				LP = LP + _enchantments.getLevel(enchantmentHolder);
			}
		}
		return LP;
	}
}
