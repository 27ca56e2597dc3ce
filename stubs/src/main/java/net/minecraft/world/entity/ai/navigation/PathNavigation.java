// Stand-in for the host (Minecraft 1.21.1): moves a mob in a straight line toward a target position (no path finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	private Vec3 target;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	/**
	 * This always answers true, while vanilla answers false when no path is found.
	 */
	public boolean moveTo(double x, double y, double z, double speed) {
		target = new Vec3(x, y, z);
		speedModifier = speed;
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		return moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
	}

	public boolean isDone() {
		return target == null;
	}

	public void stop() {
		target = null;
	}

	public Vec3 getTargetPos() {
		return target;
	}

	protected boolean canFly() {
		return false;
	}

	/**
	 * It steers straight at the target each tick, ignoring blocks, instead of following a path.
	 */
	public void tick() {
		if (target == null)
			return;
		Vec3 to = target.subtract(mob.position());
		if (!canFly())
			to = new Vec3(to.x, 0, to.z);
		if (to.length() < 0.5) {
			stop();
			return;
		}
		double speed = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		Vec3 step = to.normalize().scale(Math.min(speed, to.length()));
		Vec3 motion = mob.getDeltaMovement();
		mob.setDeltaMovement(step.x, canFly() ? step.y : motion.y, step.z);
		mob.setYRot((float) (Math.atan2(-to.x, to.z) * 180 / Math.PI));
	}
}
