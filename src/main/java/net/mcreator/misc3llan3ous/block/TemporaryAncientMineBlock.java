package net.mcreator.misc3llan3ous.block;

import net.mcreator.misc3llan3ous.block.entity.TemporaryAncientMineBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Temporary variant of the ancient mine, with its own block entity type and inventory.
 */
public class TemporaryAncientMineBlock extends Block implements EntityBlock {
	public TemporaryAncientMineBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(1f, 10f));
	}

	/**
	 * Must return the entity class the temporary_ancient_mine block entity type is built with, because the
	 * capability registration casts to it.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new TemporaryAncientMineBlockEntity(pos, state);
	}
}
