// Stand-in for the host (JEI): what a plugin registers its recipe pages with.
package mezz.jei.api.registration;

import java.util.List;

import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface IRecipeRegistration {
	/**
	 * Adds one information page, shown for each of the given stacks, its text made of the given
	 * lines.
	 */
	void addIngredientInfo(List<ItemStack> ingredients, IIngredientType<ItemStack> ingredientType, Component... descriptionComponents);
}
