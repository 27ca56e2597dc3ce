package net.mcreator.misc3llan3ous.entity;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A diamond bolt. It has no procedures of its own, so it flies and hits as a plain arrow.
 */
public class DiamondBoltProjectileEntity extends AbstractArrow implements ItemSupplier {
	public DiamondBoltProjectileEntity(EntityType<DiamondBoltProjectileEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The item ThrownItemRenderer shows for this projectile.
	 */
	@Override
	public ItemStack getItem() {
		return new ItemStack(Misc3llan3ousModItems.DIAMOND_BOLT.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(Misc3llan3ousModItems.DIAMOND_BOLT.get());
	}

	/**
	 * Takes back the arrow a hit sticks into the target, since this is no arrow.
	 */
	@Override
	protected void doPostHurtEffects(LivingEntity entity) {
		super.doPostHurtEffects(entity);
		entity.setArrowCount(entity.getArrowCount() - 1);
	}
}
