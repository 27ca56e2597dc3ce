package net.mcreator.misc3llan3ous.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item with common rarity; passes 64 to stacksTo, like RotglassItem.
 */
public class RotdustBrickItem extends Item {
	public RotdustBrickItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
