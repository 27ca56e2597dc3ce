// Stand-in for the host (Minecraft 1.21.1): a tamed animal targets whoever hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private int timestamp;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
		this.tameAnimal = tameAnimal;
	}

	public boolean canUse() {
		LivingEntity owner = tameAnimal.getOwner();
		if (!tameAnimal.isTame() || tameAnimal.isOrderedToSit() || owner == null)
			return false;
		targetMob = owner.getLastHurtByMob();
		// Vanilla also asks wantsToAttack and applies its attack rules, but here only the animal
		// itself is excluded.
		return targetMob != null && targetMob != tameAnimal && owner.getLastHurtByMobTimestamp() != timestamp;
	}

	@Override
	public void start() {
		LivingEntity owner = tameAnimal.getOwner();
		if (owner != null)
			timestamp = owner.getLastHurtByMobTimestamp();
		super.start();
	}
}
