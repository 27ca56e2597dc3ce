// Stand-in for the host (Minecraft 1.21.1): a fluid's block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class LiquidBlock extends Block {
	public LiquidBlock(BlockBehaviour.Properties properties) {
		super(properties.noCollission().liquid().replaceable());
	}
}
