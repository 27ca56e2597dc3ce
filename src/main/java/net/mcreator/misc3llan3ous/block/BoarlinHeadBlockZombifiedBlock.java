package net.mcreator.misc3llan3ous.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Placed form of a zombified boarlin head; same properties as the municipal head block.
 */
public class BoarlinHeadBlockZombifiedBlock extends Block {
	public BoarlinHeadBlockZombifiedBlock() {
		super(BlockBehaviour.Properties.of().strength(1f, 1f));
	}
}
