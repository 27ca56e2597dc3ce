package net.mcreator.misc3llan3ous.item;

import net.mcreator.misc3llan3ous.procedures.XegetableZoupProcedureProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Chorus veggie soup, served in a bowl like the mushroom stew it is traded from (EatingProcedure
 * also hands back a bowl for foods in bowls). A player eating it ends in
 * XegetableZoupProcedureProcedure, the same procedure that EatingProcedure calls.
 */
public class XegetableZoupItem extends Item {
	public XegetableZoupItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON).food((new FoodProperties.Builder()).nutrition(4).saturationModifier(0.3f).build()));
	}

	/**
	 * The empty bowl takes the place of the last soup; otherwise it goes into the inventory, or is
	 * dropped when there is no room. Creative players get no bowl.
	 */
	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = new ItemStack(Items.BOWL);
		super.finishUsingItem(itemstack, world, entity);
		XegetableZoupProcedureProcedure.execute(entity);
		if (itemstack.isEmpty()) {
			return retval;
		} else {
			if (entity instanceof Player player && !player.getAbilities().instabuild) {
				if (!player.getInventory().add(retval))
					player.drop(retval, false);
			}
			return itemstack;
		}
	}
}
