/*
 * A plain item with no behaviour of its own, stacking to 64 at common rarity.
 */
package net.mcreator.misc3llan3ous.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SeaFeatherItem extends Item {
	public SeaFeatherItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
