package net.mcreator.misc3llan3ous.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Growing stage of the superkelp paste blocks; same properties as the plain paste block.
 */
public class BlockOfSuperkelpPasteGrowingBlock extends Block {
	public BlockOfSuperkelpPasteGrowingBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WET_GRASS).strength(0.5f, 2.5f));
	}
}
