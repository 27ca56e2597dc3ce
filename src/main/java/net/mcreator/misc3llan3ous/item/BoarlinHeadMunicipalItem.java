package net.mcreator.misc3llan3ous.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Boarlins wear it in the head slot and drop the worn head; the procedures put it there, so the item itself needs no equip code.
 */
public class BoarlinHeadMunicipalItem extends Item {
	public BoarlinHeadMunicipalItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
