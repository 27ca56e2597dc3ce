// Stand-in for the host (Minecraft 1.21.1): a plain list of item slots.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;

	public SimpleContainer(int size) {
		items = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.stream().allMatch(ItemStack::isEmpty);
	}

	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	public ItemStack removeItem(int slot, int count) {
		// Unlike the game, a bad slot throws here rather than giving an empty stack.
		return items.get(slot).split(count);
	}

	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	public void setChanged() {
	}

	public boolean stillValid(Player player) {
		return true;
	}

	public void clearContent() {
		items.clear();
	}
}
