// Stand-in for the host (Minecraft 1.21.1): the fluid in a block space.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
	private final Fluid type;

	FluidState(Fluid type) {
		this.type = type;
	}

	public Fluid getType() {
		return type;
	}

	public boolean isEmpty() {
		return type == Fluids.EMPTY;
	}

	public boolean is(Fluid fluid) {
		return type == fluid;
	}

	public boolean isSource() {
		return !isEmpty();
	}

	public BlockState createLegacyBlock() {
		return type.legacyBlock();
	}
}
