package net.mcreator.misc3llan3ous.block.entity;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Holds the inventory of a temporary ancient mine block: 9 slots, saved with the block
 * under "Inventory".
 */
public class TemporaryAncientMineBlockEntity extends BlockEntity {
	private final ItemStackHandler itemHandler = new ItemStackHandler(9) {
		@Override
		protected void onContentsChanged(int slot) {
			// Marks the chunk dirty, so a changed inventory is saved.
			setChanged();
		}
	};

	public TemporaryAncientMineBlockEntity(BlockPos position, BlockState state) {
		super(Misc3llan3ousModBlockEntities.TEMPORARY_ANCIENT_MINE.get(), position, state);
	}

	@Override
	protected void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(compound, lookupProvider);
		if (compound.contains("Inventory"))
			itemHandler.deserializeNBT(lookupProvider, compound.getCompound("Inventory"));
	}

	@Override
	protected void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		compound.put("Inventory", itemHandler.serializeNBT(lookupProvider));
	}

	/**
	 * Returned for every side by the capability registered in Misc3llan3ousModBlockEntities.
	 */
	public IItemHandler getItemHandler() {
		return itemHandler;
	}
}
