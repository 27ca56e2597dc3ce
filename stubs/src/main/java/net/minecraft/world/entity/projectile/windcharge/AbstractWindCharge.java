// Stand-in for the host (Minecraft 1.21.1): a wind charge: flies straight and bursts on the first hit, pushing what is near away.
package net.minecraft.world.entity.projectile.windcharge;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractWindCharge extends Projectile implements ItemSupplier {
	protected AbstractWindCharge(EntityType<? extends AbstractWindCharge> type, Level level) {
		super(type, level);
	}

	protected abstract float radius();

	public ItemStack getItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public void tick() {
		super.tick();
		Vec3 motion = getDeltaMovement();
		HitResult hit = findHit(motion);
		if (hit != null && !level().isClientSide()) {
			onHit(hit);
			return;
		}
		setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
		if (tickCount > 200)
			discard();
	}

	@Override
	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			entityHit.getEntity().hurt(damageSources().source(net.minecraft.world.damagesource.DamageTypes.WIND_CHARGE, this, getOwner()), 1);
		Vec3 center = result.getLocation();
		// Minecraft bursts a wind charge through an explosion that can also trigger blocks such as
		// doors and buttons; this stub only pushes entities within twice the radius.
		for (Entity e : level().getEntitiesOfClass(Entity.class, getBoundingBox().move(center.x - getX(), center.y - getY(), center.z - getZ()).inflate(radius() * 2), e -> e != this)) {
			Vec3 away = e.position().subtract(center);
			double distance = away.length();
			if (distance <= radius() * 2)
				e.push(away.normalize().scale((1 - distance / (radius() * 2)) * 1.2));
		}
		discard();
	}
}
