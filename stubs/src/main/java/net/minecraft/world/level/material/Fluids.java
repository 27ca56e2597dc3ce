// Stand-in for the host (Minecraft 1.21.1): the fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;

public class Fluids {
	public static final Fluid EMPTY = new Fluid(() -> Blocks.AIR.defaultBlockState());
	public static final Fluid WATER = new Fluid(() -> Blocks.WATER.defaultBlockState());
	public static final Fluid LAVA = new Fluid(() -> Blocks.LAVA.defaultBlockState());
}
