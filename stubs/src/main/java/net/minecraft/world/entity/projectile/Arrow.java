// Stand-in for the host (Minecraft 1.21.1): a plain arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
	public Arrow(EntityType<? extends Arrow> type, Level level) {
		super(type, level);
	}

	public Arrow(Level level, LivingEntity owner, ItemStack pickupItem, ItemStack firedFromWeapon) {
		super(EntityType.ARROW, owner, level, pickupItem, firedFromWeapon);
	}

	protected ItemStack getDefaultPickupItem() {
		// Empty here; Minecraft's plain arrow is picked up as an arrow item.
		return ItemStack.EMPTY;
	}
}
