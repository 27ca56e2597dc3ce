package net.mcreator.misc3llan3ous.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item with common rarity; passes 64 to stacksTo, like RotdustBrickItem.
 */
public class RotglassItem extends Item {
	public RotglassItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
