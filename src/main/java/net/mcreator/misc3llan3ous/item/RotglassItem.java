package net.mcreator.misc3llan3ous.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item with common rarity; passes 64 to m_41487_, like RotdustBrickItem.
 */
public class RotglassItem extends Item {
	public RotglassItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
