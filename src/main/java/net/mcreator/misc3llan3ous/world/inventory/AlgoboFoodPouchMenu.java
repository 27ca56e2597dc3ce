package net.mcreator.misc3llan3ous.world.inventory;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMenus;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * An Algobo's food pouch: slot 0 of the Algobo's item handler above the player's inventory. The
 * extra buffer carries the Algobo's entity id.
 */
public class AlgoboFoodPouchMenu extends AbstractContainerMenu {
	/**
	 * Pouch slots come first in the menu; the player's 36 slots follow them.
	 */
	private static final int POUCH_SLOTS = 1;
	private final Entity boundEntity;

	public AlgoboFoodPouchMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(Misc3llan3ousModMenus.ALGOBO_FOOD_POUCH.get(), id);
		this.boundEntity = extraData != null ? inv.player.level().getEntity(extraData.readVarInt()) : null;
		IItemHandler handler = this.boundEntity != null ? this.boundEntity.getCapability(Capabilities.ItemHandler.ENTITY, null) : null;
		// Without an Algobo to bind to, the slot keeps its place over an empty handler of its own.
		IItemHandler internal = handler != null ? handler : new ItemStackHandler(POUCH_SLOTS);
		this.addSlot(new SlotItemHandler(internal, 0, 80, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				// A food pouch only takes the food Algobos eat, the same tag as
				// AlgoboRightClickedOnEntity feeds with.
				return super.mayPlace(stack) && stack.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:algobo_food")));
			}
		});
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * The menu stays open while its Algobo lives.
	 */
	@Override
	public boolean stillValid(Player player) {
		if (this.boundEntity != null)
			return this.boundEntity.isAlive();
		return true;
	}

	/**
	 * Shift-click moves a stack from the pouch into the player's inventory, or from the player's
	 * inventory into the pouch.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			if (index < POUCH_SLOTS) {
				if (!this.moveItemStackTo(itemstack1, POUCH_SLOTS, this.slots.size(), true))
					return ItemStack.EMPTY;
			} else if (!this.moveItemStackTo(itemstack1, 0, POUCH_SLOTS, false)) {
				return ItemStack.EMPTY;
			}
			if (itemstack1.isEmpty())
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}
}
