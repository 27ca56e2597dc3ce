// Stand-in for the host (Minecraft 1.21.1): a mob that flies without gravity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class FlyingMob extends Mob {
	protected FlyingMob(EntityType<? extends FlyingMob> type, Level level) {
		super(type, level);
		setNoGravity(true);
	}

	@Override
	public boolean causeFallDamage(float distance, float multiplier, net.minecraft.world.damagesource.DamageSource source) {
		return false;
	}
}
