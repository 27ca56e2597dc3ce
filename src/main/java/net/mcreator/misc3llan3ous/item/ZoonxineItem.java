package net.mcreator.misc3llan3ous.item;

import net.mcreator.misc3llan3ous.procedures.ZoonxineProcedureProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Chorus veggie. A player eating it ends in ZoonxineProcedureProcedure, the same procedure that
 * EatingProcedure calls when a mob finishes eating one.
 */
public class ZoonxineItem extends Item {
	public ZoonxineItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON).food((new FoodProperties.Builder()).nutrition(4).saturationModifier(0.3f).build()));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		ZoonxineProcedureProcedure.execute(entity);
		return retval;
	}
}
