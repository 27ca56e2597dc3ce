// Stand-in for the host (Minecraft 1.21.1): a tamed animal walks after its owner, teleporting to it when far behind.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final double speedModifier;
	private final float startDistance;
	private final float stopDistance;
	private LivingEntity owner;

	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) {
		this.tamable = tamable;
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public boolean canUse() {
		LivingEntity found = tamable.getOwner();
		if (found == null || found.isSpectator() || tamable.isOrderedToSit() || tamable.distanceToSqr(found) < startDistance * startDistance)
			return false;
		owner = found;
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		return owner != null && !tamable.isOrderedToSit() && tamable.distanceToSqr(owner) > stopDistance * stopDistance;
	}

	@Override
	public void stop() {
		owner = null;
		tamable.getNavigation().stop();
	}

	@Override
	public void tick() {
		// At 12 blocks or more (squared distance 144) the pet is put straight onto the owner's
		// position here, while vanilla looks for a free spot around the owner and skips the
		// teleport if none is found.
		if (tamable.distanceToSqr(owner) >= 144)
			tamable.moveTo(owner.getX(), owner.getY(), owner.getZ());
		else
			tamable.getNavigation().moveTo(owner, speedModifier);
	}
}
