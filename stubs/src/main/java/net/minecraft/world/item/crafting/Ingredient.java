// Stand-in for the host (Minecraft 1.21.1): an item test used for repairs and recipes.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of());
	private final List<ItemLike> items;

	private Ingredient(List<ItemLike> items) {
		this.items = items;
	}

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(List.of(items));
	}

	/**
	 * An empty ingredient matches no stack here; the game's empty ingredient matches empty stacks.
	 */
	public boolean test(ItemStack stack) {
		return stack != null && items.stream().anyMatch(i -> stack.is(i.asItem()));
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}
}
