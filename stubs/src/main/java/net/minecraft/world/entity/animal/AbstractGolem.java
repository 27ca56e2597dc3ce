// Stand-in for the host (Minecraft 1.21.1): a vanilla mob kind, as plain as the mod needs.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractGolem extends PathfinderMob {
	public AbstractGolem(EntityType<? extends AbstractGolem> type, Level level) {
		super(type, level);
	}

}
