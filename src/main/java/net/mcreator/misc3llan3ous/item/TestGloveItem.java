/*
 * Rare item that stacks to 64 and implements ICurioItem without overriding any curio hook, so
 * every curio callback keeps the interface's default behaviour.
 */
package net.mcreator.misc3llan3ous.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class TestGloveItem extends Item implements ICurioItem {
	public TestGloveItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.RARE));
	}
}
