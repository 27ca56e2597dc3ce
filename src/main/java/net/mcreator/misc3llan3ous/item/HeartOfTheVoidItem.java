package net.mcreator.misc3llan3ous.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * What an Empty Location Heart becomes once its void essence reaches the capacity rule.
 */
public class HeartOfTheVoidItem extends Item {
	public HeartOfTheVoidItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
