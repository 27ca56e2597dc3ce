package net.mcreator.misc3llan3ous.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Placed form of a boarlin head; a plain block, as easy to break as the vanilla heads.
 */
public class BoarlinHeadBlockMunicipalBlock extends Block {
	public BoarlinHeadBlockMunicipalBlock() {
		super(BlockBehaviour.Properties.of().strength(1f, 1f));
	}
}
