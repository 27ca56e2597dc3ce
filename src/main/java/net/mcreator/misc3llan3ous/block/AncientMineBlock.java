package net.mcreator.misc3llan3ous.block;

import net.mcreator.misc3llan3ous.block.entity.AncientMineBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Ancient mine. Its block entity holds the mine's inventory, which the item handler capability in
 * Misc3llan3ousModBlockEntities hands out.
 */
public class AncientMineBlock extends Block implements EntityBlock {
	public AncientMineBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(1f, 10f));
	}

	/**
	 * Must return the entity class the ancient_mine block entity type is built with, because the
	 * capability registration casts to it.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new AncientMineBlockEntity(pos, state);
	}
}
