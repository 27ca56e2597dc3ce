// Stand-in for the host (NeoForge 21.1): NeoForge's extra item hooks.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public interface IItemExtension {
	/** Called when an entity swings this item; true cancels the swing. */
	default boolean onEntitySwing(ItemStack stack, LivingEntity entity, InteractionHand hand) {
		return false;
	}

	default int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
		return -1;
	}
}
