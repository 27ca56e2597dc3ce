package net.mcreator.misc3llan3ous.item;

import java.util.List;

import net.mcreator.misc3llan3ous.procedures.EmptyLocationHeartItemInHandTickProcedure;
import net.mcreator.misc3llan3ous.procedures.EmptyLocationHeartSpecialInformationProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Collects sea and void essence in its custom data and turns into a heart once either total
 * reaches the capacity rule.
 */
public class EmptyLocationHeartItem extends Item {
	public EmptyLocationHeartItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	/**
	 * Runs for every carried heart, not only the selected one: the procedure works on the heart in
	 * the off hand, which is never the selected stack, and checks the hands itself.
	 */
	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		EmptyLocationHeartItemInHandTickProcedure.execute(world, entity);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		list.add(Component.literal(EmptyLocationHeartSpecialInformationProcedure.execute(itemstack)));
	}
}
