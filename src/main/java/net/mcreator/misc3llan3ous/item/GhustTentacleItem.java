package net.mcreator.misc3llan3ous.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Dropped by ghusts (breeze rods drop instead while misc3GhustsUseWindCharges is on).
 */
public class GhustTentacleItem extends Item {
	public GhustTentacleItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
