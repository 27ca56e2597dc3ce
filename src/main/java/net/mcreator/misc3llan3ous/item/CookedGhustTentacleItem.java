package net.mcreator.misc3llan3ous.item;

import net.mcreator.misc3llan3ous.procedures.CookedGhustTentaclePlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Food whose eating launches the eater: the procedure adds a short antigravity burst and then a
 * balanced boost.
 */
public class CookedGhustTentacleItem extends Item {
	public CookedGhustTentacleItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON).food((new FoodProperties.Builder()).nutrition(4).saturationModifier(0.3f).build()));
	}

	/**
	 * The food itself is eaten first, then the procedure runs with the eater.
	 */
	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		CookedGhustTentaclePlayerFinishesUsingItemProcedure.execute(world, entity);
		return retval;
	}
}
