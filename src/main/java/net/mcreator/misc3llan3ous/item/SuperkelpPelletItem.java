package net.mcreator.misc3llan3ous.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Burns as fuel through Misc3llan3ousModFuels, not through this class.
 */
public class SuperkelpPelletItem extends Item {
	public SuperkelpPelletItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
