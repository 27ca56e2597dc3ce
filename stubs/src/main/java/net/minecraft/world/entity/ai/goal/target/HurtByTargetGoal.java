// Stand-in for the host (Minecraft 1.21.1): targets whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private int timestamp;

	/**
	 * The ignore classes are dropped, while vanilla skips attackers of those classes.
	 */
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob);
	}

	public boolean canUse() {
		LivingEntity attacker = mob.getLastHurtByMob();
		return attacker != null && attacker.isAlive() && mob.getLastHurtByMobTimestamp() != timestamp;
	}

	@Override
	public void start() {
		targetMob = mob.getLastHurtByMob();
		timestamp = mob.getLastHurtByMobTimestamp();
		super.start();
	}
}
