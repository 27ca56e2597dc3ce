package net.mcreator.misc3llan3ous.entity;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.procedures.GustChargeFlyingTickProcedure;
import net.mcreator.misc3llan3ous.procedures.GustChargeHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * A thrown or shot gust charge. Its flight, lifetime and the item it pops back into are
 * GustChargeFlyingTickProcedure; an entity hit hands on to GustChargeHitsLivingEntityProcedure.
 */
public class GustChargeProjectileEntity extends AbstractArrow implements ItemSupplier {
	public GustChargeProjectileEntity(EntityType<GustChargeProjectileEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The item ThrownItemRenderer shows for this projectile.
	 */
	@Override
	public ItemStack getItem() {
		return new ItemStack(Misc3llan3ousModItems.GUST_CHARGE.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(Misc3llan3ousModItems.GUST_CHARGE.get());
	}

	/**
	 * Takes back the arrow a hit sticks into the target, since this is no arrow.
	 */
	@Override
	protected void doPostHurtEffects(LivingEntity entity) {
		super.doPostHurtEffects(entity);
		entity.setArrowCount(entity.getArrowCount() - 1);
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		GustChargeHitsLivingEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), entityHitResult.getEntity(), this, this.getOwner());
	}

	@Override
	public void tick() {
		super.tick();
		GustChargeFlyingTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
