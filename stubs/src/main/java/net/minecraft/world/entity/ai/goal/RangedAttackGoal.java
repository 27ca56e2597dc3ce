// Stand-in for the host (Minecraft 1.21.1): attacks the target from afar every so many ticks while it is in range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	private final double speedModifier;
	private final int attackInterval;
	private final float attackRadius;
	private LivingEntity target;
	private int attackTime = -1;

	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
		this.rangedAttackMob = rangedAttackMob;
		this.mob = (Mob) rangedAttackMob;
		this.speedModifier = speedModifier;
		this.attackInterval = attackInterval;
		this.attackRadius = attackRadius;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public boolean canUse() {
		LivingEntity found = mob.getTarget();
		if (found == null || !found.isAlive())
			return false;
		target = found;
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		return canUse() || !mob.getNavigation().isDone();
	}

	@Override
	public void stop() {
		target = null;
		attackTime = -1;
	}

	@Override
	public void tick() {
		if (target == null)
			return;
		double distance = mob.distanceToSqr(target);
		boolean inRange = distance <= attackRadius * attackRadius && mob.hasLineOfSight(target);
		if (inRange)
			mob.getNavigation().stop();
		else
			mob.getNavigation().moveTo(target, speedModifier);
		if (--attackTime == 0) {
			// This stub skips the attack unless the target is also within attackRadius, while
			// vanilla fires whenever the mob can see the target.
			if (!inRange)
				return;
			rangedAttackMob.performRangedAttack(target, (float) Math.max(0.1, Math.min(1.0, Math.sqrt(distance) / attackRadius)));
			attackTime = attackInterval;
		} else if (attackTime < 0) {
			attackTime = attackInterval;
		}
	}
}
