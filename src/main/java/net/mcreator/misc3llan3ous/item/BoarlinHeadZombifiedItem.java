package net.mcreator.misc3llan3ous.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Zombified boarlins get it in the head slot when they spawn or convert; the procedures put it there.
 */
public class BoarlinHeadZombifiedItem extends Item {
	public BoarlinHeadZombifiedItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
