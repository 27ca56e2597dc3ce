// Stand-in for the host (Minecraft 1.21.1): an enderman (water hurts it).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EnderMan extends Monster {
	public EnderMan(EntityType<? extends EnderMan> type, Level level) {
		super(type, level);
	}

	@Override
	public boolean isSensitiveToWater() {
		return true;
	}
}
