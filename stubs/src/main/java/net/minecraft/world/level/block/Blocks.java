// Stand-in for the host (Minecraft 1.21.1): the vanilla blocks the mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * None of these blocks sets a sound or map colour, so each keeps the stub's STONE sound and NONE
 * colour, while Minecraft gives the logs and the composter wood sounds.
 */
public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().noCollission().air().replaceable()));
	public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of().strength(1.5f, 6f).requiresCorrectToolForDrops()));
	public static final Block WATER = register("water", new LiquidBlock(BlockBehaviour.Properties.of()));
	public static final Block LAVA = register("lava", new LiquidBlock(BlockBehaviour.Properties.of()));
	public static final Block AMETHYST_BLOCK = register("amethyst_block", new Block(BlockBehaviour.Properties.of().strength(1.5f)));
	public static final Block CONDUIT = register("conduit", new Block(BlockBehaviour.Properties.of().strength(3f)));
	public static final Block CRYING_OBSIDIAN = register("crying_obsidian", new Block(BlockBehaviour.Properties.of().strength(50f, 1200f)));
	public static final Block EMERALD_BLOCK = register("emerald_block", new Block(BlockBehaviour.Properties.of().strength(5f, 6f)));
	public static final Block WHEAT = register("wheat", new CropBlock(BlockBehaviour.Properties.of().noCollission().instabreak()));
	public static final Block SEAGRASS = register("seagrass", new Block(BlockBehaviour.Properties.of().noCollission().replaceable()) {
		@Override
		public net.minecraft.world.level.material.FluidState getFluidState(BlockState state) {
			return net.minecraft.world.level.material.Fluids.WATER.defaultFluidState();
		}
	});
	public static final Block DISPENSER = register("dispenser", new DispenserBlock(BlockBehaviour.Properties.of().strength(3.5f)));
	public static final Block COMPOSTER = register("composter", new ComposterBlock(BlockBehaviour.Properties.of().strength(0.6f)));
	public static final Block SEA_PICKLE = register("sea_pickle", new Block(BlockBehaviour.Properties.of().noCollission()) {
		@Override
		protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
			builder.add(BlockStateProperties.PICKLES, BlockStateProperties.WATERLOGGED);
		}
	});

	public static final Block TUBE_CORAL_BLOCK = register("tube_coral_block", new Block(BlockBehaviour.Properties.of().strength(1.5f, 6f).requiresCorrectToolForDrops()));
	public static final Block BRAIN_CORAL_BLOCK = register("brain_coral_block", new Block(BlockBehaviour.Properties.of().strength(1.5f, 6f).requiresCorrectToolForDrops()));
	public static final Block OAK_LOG = register("oak_log", new Block(BlockBehaviour.Properties.of().strength(2f)));
	public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", new Block(BlockBehaviour.Properties.of().strength(2f)));

	private static <T extends Block> T register(String id, T block) {
		return Registry.register(BuiltInRegistries.BLOCK, id, block);
	}
}
