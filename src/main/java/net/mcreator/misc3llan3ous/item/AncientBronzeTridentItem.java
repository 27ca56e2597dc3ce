package net.mcreator.misc3llan3ous.item;

import net.mcreator.misc3llan3ous.procedures.AncientBronzeTridentEntitySwingsItemProcedure;
import net.mcreator.misc3llan3ous.procedures.AncientBronzeTridentHitsEntityProcedure;
import net.mcreator.misc3llan3ous.procedures.AncientBronzeTridentInHandProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.Level;

/**
 * Traded for a vanilla trident, so it keeps the trident's durability and attack values. Its
 * procedures read its wear, may damage it, and put it on cooldown after the swing dash.
 */
public class AncientBronzeTridentItem extends TridentItem {
	public AncientBronzeTridentItem() {
		super(new Item.Properties().durability(250).attributes(TridentItem.createAttributes()));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		if (selected)
			AncientBronzeTridentInHandProcedure.execute(world, entity, itemstack);
	}

	/**
	 * entity is the one that was hit and sourceentity the attacker.
	 */
	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		AncientBronzeTridentHitsEntityProcedure.execute(entity.level(), entity, sourceentity, itemstack);
		return super.hurtEnemy(itemstack, entity, sourceentity);
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity, InteractionHand hand) {
		boolean retval = super.onEntitySwing(itemstack, entity, hand);
		AncientBronzeTridentEntitySwingsItemProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
		return retval;
	}
}
