/*
 * A food item with no eating hook of its own; by the rule nutrition times modifier times 2, it
 * restores 4 times 0.3 times 2, or 2.4 saturation.
 */
package net.mcreator.misc3llan3ous.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain food, with the plain 4 nutrition and 0.3
 * saturation.
 */
public class SuperkelpFriedChickenItem extends Item {
	public SuperkelpFriedChickenItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON).food((new FoodProperties.Builder()).nutrition(4).saturationModifier(0.3f).build()));
	}
}
