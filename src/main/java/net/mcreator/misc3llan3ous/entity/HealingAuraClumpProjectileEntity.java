package net.mcreator.misc3llan3ous.entity;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.procedures.HealingAuraClumpProjectileWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A healing aura clump. While it flies, HealingAuraClumpProjectileWhileProjectileFlyingTickProcedure
 * spreads the aura around it, slows it down and pops it once it stops.
 */
public class HealingAuraClumpProjectileEntity extends AbstractArrow implements ItemSupplier {
	public HealingAuraClumpProjectileEntity(EntityType<HealingAuraClumpProjectileEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The item ThrownItemRenderer shows for this projectile.
	 */
	@Override
	public ItemStack getItem() {
		return new ItemStack(Misc3llan3ousModItems.HEALING_AURA_CLUMP.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(Misc3llan3ousModItems.HEALING_AURA_CLUMP.get());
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
	public void tick() {
		super.tick();
		HealingAuraClumpProjectileWhileProjectileFlyingTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
