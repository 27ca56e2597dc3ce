// Stand-in for the host (Minecraft 1.21.1): now and then flies to a random spot in the air nearby.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomFlyingGoal extends RandomStrollGoal {
	public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speedModifier) {
		super(mob, speedModifier);
	}

	@Override
	protected Vec3 getPosition() {
		return mob.position().add(mob.getRandom().nextInt(21) - 10, mob.getRandom().nextInt(7) - 3, mob.getRandom().nextInt(21) - 10);
	}
}
