// Stand-in for the host (Minecraft 1.21.1): keeps a mob swimming up in water.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		setFlags(EnumSet.of(Flag.JUMP));
	}

	public boolean canUse() {
		return mob.isInWater();
	}

	@Override
	public void tick() {
		if (mob.getRandom().nextFloat() < 0.8f)
			mob.setDeltaMovement(mob.getDeltaMovement().add(0, 0.04, 0));
	}
}
