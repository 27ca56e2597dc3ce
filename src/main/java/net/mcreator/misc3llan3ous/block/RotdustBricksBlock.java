/*
 * Defines a solid block with wood map colour, tuff sounds, hardness 2.5 and explosion resistance
 * 9; it drops items only when mined with the correct tool.
 */
package net.mcreator.misc3llan3ous.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class RotdustBricksBlock extends Block {
	public RotdustBricksBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).sound(SoundType.TUFF).strength(2.5f, 9f)
				.requiresCorrectToolForDrops());
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 15 for every state and position, so no light passes through the block.
		return 15;
	}
}
