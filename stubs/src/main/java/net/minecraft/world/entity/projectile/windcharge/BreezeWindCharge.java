// Stand-in for the host (Minecraft 1.21.1): a vanilla wind charge kind.
package net.minecraft.world.entity.projectile.windcharge;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BreezeWindCharge extends AbstractWindCharge {
	public BreezeWindCharge(EntityType<? extends BreezeWindCharge> type, Level level) {
		super(type, level);
	}

	protected float radius() {
		return 3.0f;
	}
}
