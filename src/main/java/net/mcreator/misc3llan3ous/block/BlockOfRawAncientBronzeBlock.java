package net.mcreator.misc3llan3ous.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Storage block of raw ancient bronze, shaped like the vanilla raw metal blocks.
 */
public class BlockOfRawAncientBronzeBlock extends Block {
	public BlockOfRawAncientBronzeBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(5f, 6f).requiresCorrectToolForDrops());
	}
}
