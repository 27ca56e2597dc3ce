package net.mcreator.misc3llan3ous.item;

import net.mcreator.misc3llan3ous.procedures.EntityHitWithMTCProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Hitting a mob with it tells the attacker in chat which tag and class groups the mob is in.
 */
public class MobTypeCheckerItem extends Item {
	public MobTypeCheckerItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		EntityHitWithMTCProcedure.execute(entity, sourceentity);
		return super.hurtEnemy(itemstack, entity, sourceentity);
	}
}
