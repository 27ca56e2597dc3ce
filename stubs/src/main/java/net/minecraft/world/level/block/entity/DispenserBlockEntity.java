// Stand-in for the host (Minecraft 1.21.1): a dispenser's nine slots.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class DispenserBlockEntity extends BlockEntity {
	public static final BlockEntityType<DispenserBlockEntity> TYPE = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, "dispenser",
			BlockEntityType.Builder.of(DispenserBlockEntity::new, Blocks.DISPENSER).build(null));
	private final NonNullList<ItemStack> items = NonNullList.withSize(9, ItemStack.EMPTY);

	public DispenserBlockEntity(BlockPos pos, BlockState state) {
		super(TYPE, pos, state);
	}

	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	/**
	 * Ignores random and gives the first non-empty slot, or -1; Minecraft picks a non-empty slot
	 * at random.
	 */
	public int getRandomSlot(net.minecraft.util.RandomSource random) {
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).isEmpty())
				return i;
		return -1;
	}
}
