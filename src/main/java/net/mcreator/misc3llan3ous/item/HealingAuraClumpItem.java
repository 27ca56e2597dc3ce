package net.mcreator.misc3llan3ous.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The sprite that ThrownItemRenderer shows for the healing aura clump projectile. Not in the creative tab.
 */
public class HealingAuraClumpItem extends Item {
	public HealingAuraClumpItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
