// Stand-in for the host (Minecraft 1.21.1): the default dispensing: the item is thrown out in front.
package net.minecraft.core.dispenser;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
	/**
	 * No sound, animation or random throw speed here; the host's dispensing adds all three.
	 */
	public final ItemStack dispense(BlockSource source, ItemStack stack) {
		return execute(source, stack);
	}

	protected ItemStack execute(BlockSource source, ItemStack stack) {
		Direction facing = source.state().getValue(DispenserBlock.FACING);
		ItemEntity item = new ItemEntity(source.level(), source.pos().getX() + 0.5 + facing.getStepX() * 0.7, source.pos().getY() + 0.5 + facing.getStepY() * 0.7, source.pos().getZ() + 0.5 + facing.getStepZ() * 0.7,
				stack.split(1));
		source.level().addFreshEntity(item);
		return stack;
	}
}
