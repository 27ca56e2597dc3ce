// Stand-in for the host (Minecraft 1.21.1): recipe kinds (fuel burn times are asked per kind).
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
	RecipeType<Object> SMELTING = new RecipeType<>() {
	};
}
