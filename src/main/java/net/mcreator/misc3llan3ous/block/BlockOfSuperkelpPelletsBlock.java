package net.mcreator.misc3llan3ous.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Storage block of superkelp pellets, built like the vanilla dried kelp block. Its item burns as
 * fuel in Misc3llan3ousModFuels.
 */
public class BlockOfSuperkelpPelletsBlock extends Block {
	public BlockOfSuperkelpPelletsBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).strength(0.5f, 2.5f));
	}
}
