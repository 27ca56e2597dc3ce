package net.mcreator.misc3llan3ous.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Awakening stage of the superkelp paste blocks; same properties as the plain paste block.
 */
public class BlockOfSuperkelpPasteAwakeningBlock extends Block {
	public BlockOfSuperkelpPasteAwakeningBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WET_GRASS).strength(0.5f, 2.5f));
	}
}
