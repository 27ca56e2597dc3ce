/*
 * Builds a block with the same settings as the rotdust bricks: wood map colour, tuff sounds,
 * strength 2.5 with resistance 9, and drops only with the correct tool.
 */
package net.mcreator.misc3llan3ous.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class RotglassBricksBlock extends Block {
	public RotglassBricksBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).sound(SoundType.TUFF).strength(2.5f, 9f)
				.requiresCorrectToolForDrops());
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The value is a fixed 15 whatever the state, so the block stops all light.
		return 15;
	}
}
