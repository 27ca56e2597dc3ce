// Stand-in for the host (Minecraft 1.21.1): a projectile: it flies by its motion and hits the first entity or block in its way.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity implements TraceableEntity {
	private UUID ownerUUID;
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		cachedOwner = owner;
		ownerUUID = owner == null ? null : owner.getUUID();
	}

	public Entity getOwner() {
		if (cachedOwner != null && !cachedOwner.isRemoved())
			return cachedOwner;
		if (ownerUUID != null && level() instanceof ServerLevel level)
			cachedOwner = level.getEntity(ownerUUID);
		return cachedOwner;
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 motion = new Vec3(x, y, z).normalize().add(random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy)
				.scale(velocity);
		setDeltaMovement(motion);
		setYRot((float) (Math.atan2(motion.x, motion.z) * 180 / Math.PI));
		setXRot((float) (Math.atan2(motion.y, motion.horizontalDistance()) * 180 / Math.PI));
	}

	public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		float f = -(float) Math.sin(yRot * Math.PI / 180) * (float) Math.cos(xRot * Math.PI / 180);
		float f1 = -(float) Math.sin((xRot + zRot) * Math.PI / 180);
		float f2 = (float) Math.cos(yRot * Math.PI / 180) * (float) Math.cos(xRot * Math.PI / 180);
		// The shooter is ignored here; Minecraft also adds the shooter's own movement to the
		// projectile's.
		shoot(f, f1, f2, velocity, inaccuracy);
	}

	protected boolean canHitEntity(Entity target) {
		// The owner can never be hit here; Minecraft lets a projectile hit its owner once it has
		// left the owner's box, and also asks canBeHitByProjectile.
		return !target.isSpectator() && target.isAlive() && target != getOwner() && target != this;
	}

	/** The first entity or block on the way from here along the motion, or null. */
	protected HitResult findHit(Vec3 motion) {
		Vec3 from = position();
		Vec3 to = from.add(motion);
		AABB swept = getBoundingBox().inflate(0.3).move(motion.x / 2, motion.y / 2, motion.z / 2).inflate(Math.abs(motion.x) / 2, Math.abs(motion.y) / 2, Math.abs(motion.z) / 2);
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		for (Entity e : level().getEntitiesOfClass(Entity.class, swept, this::canHitEntity)) {
			double d = e.distanceToSqr(from);
			if (d < best) {
				best = d;
				nearest = e;
			}
		}
		if (nearest != null)
			return new EntityHitResult(nearest);
		BlockHitResult block = level().clip(new net.minecraft.world.level.ClipContext(from, to));
		return block;
	}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			onHitEntity(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			onHitBlock(blockHit);
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}

	public BlockPos getHitBlockPos(BlockHitResult result) {
		return result.getBlockPos();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		if (ownerUUID != null)
			tag.putUUID("Owner", ownerUUID);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.hasUUID("Owner"))
			ownerUUID = tag.getUUID("Owner");
	}
}
