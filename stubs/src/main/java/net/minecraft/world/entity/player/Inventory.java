// Stand-in for the host (Minecraft 1.21.1): a player's inventory: 36 slots, 4 armour slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	public int getContainerSize() {
		return items.size() + armor.size() + offhand.size();
	}

	private NonNullList<ItemStack> compartmentOf(int[] slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot[0] < list.size())
				return list;
			slot[0] -= list.size();
		}
		return null;
	}

	public ItemStack getItem(int slot) {
		int[] s = { slot };
		NonNullList<ItemStack> list = compartmentOf(s);
		return list == null ? ItemStack.EMPTY : list.get(s[0]);
	}

	public void setItem(int slot, ItemStack stack) {
		int[] s = { slot };
		NonNullList<ItemStack> list = compartmentOf(s);
		if (list != null)
			list.set(s[0], stack);
	}

	public ItemStack removeItem(int slot, int count) {
		ItemStack stack = getItem(slot);
		return stack.isEmpty() ? ItemStack.EMPTY : stack.split(count);
	}

	public boolean isEmpty() {
		return compartments.stream().allMatch(l -> l.stream().allMatch(ItemStack::isEmpty));
	}

	public boolean stillValid(Player player) {
		// This is always true, while vanilla refuses once the player is removed or more than 8
		// blocks away.
		return true;
	}

	public void setChanged() {
	}

	public void clearContent() {
		compartments.forEach(NonNullList::clear);
	}

	public boolean contains(ItemStack stack) {
		return compartments.stream().anyMatch(l -> l.stream().anyMatch(s -> !s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack)));
	}

	/** Adds the stack to matching stacks, then to empty slots; answers whether all of it went in. */
	public boolean add(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		// Vanilla returns true if any part went in, tries the selected and off-hand slots first
		// and lets creative players take overflow; here all of it must fit the main slots, in
		// index order.
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			ItemStack existing = items.get(i);
			if (!existing.isEmpty() && ItemStack.isSameItemSameComponents(existing, stack) && existing.getCount() < existing.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), existing.getMaxStackSize() - existing.getCount());
				existing.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			if (items.get(i).isEmpty()) {
				items.set(i, stack.copy());
				stack.setCount(0);
			}
		}
		return stack.isEmpty();
	}

	public void placeItemBackInInventory(ItemStack stack) {
		if (!add(stack) && !stack.isEmpty())
			player.drop(stack, false);
	}

	/** Removes up to count matching items (all when count is negative); answers how many matched. */
	public int clearOrCountMatchingItems(Predicate<ItemStack> filter, int count, Container craftSlots) {
		int found = 0;
		for (NonNullList<ItemStack> list : compartments)
			for (ItemStack stack : list) {
				if (!stack.isEmpty() && filter.test(stack)) {
					int take = count < 0 ? stack.getCount() : Math.min(count - found, stack.getCount());
					found += take;
					if (count != 0)
						stack.shrink(take);
					if (count > 0 && found >= count)
						return found;
				}
			}
		return found;
	}

	/** Each carried stack ticks once; the selected hotbar stack is told it is selected. */
	public void tick() {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).isEmpty())
					list.get(i).inventoryTick(player.level(), player, i, list == items && selected == i);
	}
}
