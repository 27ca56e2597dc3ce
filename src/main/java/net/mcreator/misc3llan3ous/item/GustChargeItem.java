package net.mcreator.misc3llan3ous.item;

import net.mcreator.misc3llan3ous.procedures.GustChargeDispensedProcedure;
import net.mcreator.misc3llan3ous.procedures.GustChargeRightclickedProcedure;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

/**
 * Thrown by hand or shot from a dispenser; both ways spawn a gust charge projectile.
 */
public class GustChargeItem extends Item {
	public GustChargeItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
		DispenserBlock.registerBehavior(this, new OptionalDispenseItemBehavior() {
			/**
			 * The procedure only spawns the charge, so one item is taken from the dispenser here.
			 */
			@Override
			protected ItemStack execute(BlockSource blockSource, ItemStack stack) {
				GustChargeDispensedProcedure.execute(blockSource.level(), blockSource.pos().getX(), blockSource.pos().getY(), blockSource.pos().getZ(),
						blockSource.state().getValue(DispenserBlock.FACING));
				stack.shrink(1);
				return stack;
			}
		});
	}

	/**
	 * The procedure takes the item from the stack itself (except in creative) and sets the
	 * cooldown.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		GustChargeRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}
}
