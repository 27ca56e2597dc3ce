// Stand-in for the host (Minecraft 1.21.1): a pig, the default entity type.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Pig extends Animal {
	public Pig(EntityType<? extends Pig> type, Level level) {
		super(type, level);
	}

	/**
	 * This is always false, while vanilla pigs eat carrots, potatoes and beetroot.
	 */
	public boolean isFood(ItemStack stack) {
		return false;
	}

	public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob other) {
		return EntityType.PIG.create(level);
	}
}
