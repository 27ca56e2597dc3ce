// Stand-in for the host (Minecraft 1.21.1): an arrow-like projectile: gravity, drag, damage by speed on an entity hit, sticking in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2.0;
	protected boolean inGround;
	protected int inGroundTime;
	public Pickup pickup = Pickup.DISALLOWED;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem, ItemStack firedFromWeapon) {
		this(type, level);
		setOwner(owner);
		// The pickup and weapon stacks are ignored here and pickup stays DISALLOWED; Minecraft
		// keeps a copy of the pickup stack, and a player owner makes the arrow collectable.
		setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
	}

	protected abstract ItemStack getDefaultPickupItem();

	public void setBaseDamage(double damage) {
		baseDamage = damage;
	}

	public double getBaseDamage() {
		return baseDamage;
	}

	public boolean isInGround() {
		return inGround;
	}

	@Override
	protected double getDefaultGravity() {
		return 0.05;
	}

	@Override
	public void tick() {
		super.tick();
		if (inGround) {
			if (++inGroundTime >= 1200)
				discard();
			return;
		}
		Vec3 motion = getDeltaMovement();
		HitResult hit = findHit(motion);
		if (hit != null && !level().isClientSide()) {
			onHit(hit);
			if (isRemoved() || inGround)
				return;
		}
		setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
		double drag = isInWater() ? 0.6 : 0.99;
		setDeltaMovement(motion.scale(drag).add(0, -getGravity(), 0));
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		Entity target = result.getEntity();
		// No critical-hit bonus is added here, unlike Minecraft's arrows.
		int damage = Mth.ceil(Mth.clamp(getDeltaMovement().length() * baseDamage, 0.0, 2.147483647E9));
		Entity owner = getOwner();
		if (target.hurt(damageSources().source(net.minecraft.world.damagesource.DamageTypes.ARROW, this, owner == null ? this : owner), damage)) {
			if (target instanceof LivingEntity living) {
				living.setArrowCount(living.getArrowCount() + 1);
				doPostHurtEffects(living);
			}
			discard();
		} else {
			setDeltaMovement(getDeltaMovement().scale(-0.1));
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		Vec3 at = result.getLocation();
		setPos(at.x, at.y, at.z);
		setDeltaMovement(Vec3.ZERO);
		inGround = true;
	}

	protected void doPostHurtEffects(LivingEntity target) {
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		// Pickup and time in the ground are not saved here.
		tag.putDouble("damage", baseDamage);
		tag.putBoolean("inGround", inGround);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		baseDamage = tag.getDouble("damage");
		inGround = tag.getBoolean("inGround");
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
