// Stand-in for the host (Minecraft 1.21.1): now and then targets the nearest entity of a kind in follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private final boolean mustSee;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		super(mob);
		this.targetType = targetType;
		this.mustSee = mustSee;
	}

	public boolean canUse() {
		if (mob.getRandom().nextInt(10) != 0)
			return false;
		// Vanilla also shrinks the range for invisible targets and skips allies, and this filter
		// does neither.
		targetMob = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(getFollowDistance()),
				e -> e != mob && e.isAlive() && !(e instanceof Player p && (p.getAbilities().instabuild || p.isSpectator())) && (!mustSee || mob.hasLineOfSight(e))).stream()
				.min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
		return targetMob != null;
	}
}
