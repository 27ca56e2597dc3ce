// Stand-in for the host (Minecraft 1.21.1): a fluid kind.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public class Fluid {
	private final java.util.function.Supplier<BlockState> block;

	public Fluid(java.util.function.Supplier<BlockState> block) {
		this.block = block;
	}

	public FluidState defaultFluidState() {
		// A new state each call; Minecraft reuses one.
		return new FluidState(this);
	}

	BlockState legacyBlock() {
		return block.get();
	}
}
