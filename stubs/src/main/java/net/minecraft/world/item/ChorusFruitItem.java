// Stand-in for the host (Minecraft 1.21.1): chorus fruit, eaten as food; the eater then lands a few blocks away at random.
package net.minecraft.world.item;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ChorusFruitItem extends Item {
	public ChorusFruitItem(Properties properties) {
		super(properties);
	}

	/** Up to 8 blocks along each horizontal axis; the in-memory levels are flat, so the height stays. */
	@Override
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		ItemStack result = super.finishUsingItem(stack, level, entity);
		if (!level.isClientSide()) {
			RandomSource random = entity.getRandom();
			entity.teleportTo(entity.getX() + (random.nextDouble() - 0.5) * 16, entity.getY(), entity.getZ() + (random.nextDouble() - 0.5) * 16);
			if (entity instanceof Player player)
				player.getCooldowns().addCooldown(this, 20);
		}
		return result;
	}
}
