package net.mcreator.misc3llan3ous.item;

import java.util.List;

import net.mcreator.misc3llan3ous.procedures.TOKXPDisplayProcedure;
import net.mcreator.misc3llan3ous.procedures.ToKHandTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Stores experience in its custom data while held: it slowly absorbs the holder's experience and
 * pays it back out while the holder sneaks.
 */
public class TotemOfKnowledgeItem extends Item {
	public TotemOfKnowledgeItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		if (selected)
			ToKHandTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
	}

	/**
	 * The procedure reads the world's ToKCount, so it gets the tooltip's level, which may be null
	 * when the tooltip is built without one.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		list.add(Component.literal(TOKXPDisplayProcedure.execute(context.level(), itemstack)));
	}
}
