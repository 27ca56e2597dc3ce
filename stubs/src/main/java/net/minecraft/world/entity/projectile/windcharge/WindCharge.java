// Stand-in for the host (Minecraft 1.21.1): a vanilla wind charge kind.
package net.minecraft.world.entity.projectile.windcharge;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WindCharge extends AbstractWindCharge {
	public WindCharge(EntityType<? extends WindCharge> type, Level level) {
		super(type, level);
	}

	protected float radius() {
		return 1.2f;
	}
}
