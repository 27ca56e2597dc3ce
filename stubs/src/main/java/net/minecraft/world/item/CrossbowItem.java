// Stand-in for the host (Minecraft 1.21.1): a crossbow.
package net.minecraft.world.item;

public class CrossbowItem extends Item {
	public CrossbowItem(Item.Properties properties) {
		super(properties);
	}
}
