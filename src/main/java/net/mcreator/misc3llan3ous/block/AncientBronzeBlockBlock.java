package net.mcreator.misc3llan3ous.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Storage block of ancient bronze ingots; a metal block like the vanilla ones, so it drops only
 * when mined with the right tool.
 */
public class AncientBronzeBlockBlock extends Block {
	public AncientBronzeBlockBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(5f, 6f).requiresCorrectToolForDrops());
	}
}
