package net.mcreator.misc3llan3ous.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Paste stage of the three superkelp paste blocks (paste, awakening, growing).
 */
public class BlockOfSuperkelpPasteBlock extends Block {
	public BlockOfSuperkelpPasteBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WET_GRASS).strength(0.5f, 2.5f));
	}
}
