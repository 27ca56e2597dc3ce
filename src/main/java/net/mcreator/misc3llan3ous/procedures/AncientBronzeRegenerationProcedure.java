package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * The ancient bronze material perk: a use while wet has a 30% chance to give the point of
 * durability back. Callers check the MISC_3_AB_MATERIAL game rule and the wetness themselves.
 */
public class AncientBronzeRegenerationProcedure {
	public static void execute(LevelAccessor world, ItemStack itemstack) {
		// Only the server changes durability. An undamaged or non-damageable stack is left alone,
		// so the damage never drops below 0.
		if (!world.isClientSide()) {
			if (itemstack.isDamageableItem() && itemstack.getDamageValue() > 0) {
				if (Math.random() < 0.3) {
					itemstack.setDamageValue(itemstack.getDamageValue() - 1);
				}
			}
		}
	}
}
