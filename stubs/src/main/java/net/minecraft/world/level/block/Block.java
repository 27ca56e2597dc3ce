// Stand-in for the host (Minecraft 1.21.1): a block type.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block extends BlockBehaviour implements ItemLike {
	private final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
		createBlockStateDefinition(builder);
		stateDefinition = BlockState.definition(builder);
		defaultState = BlockState.initial(this, stateDefinition);
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return stateDefinition;
	}

	public final BlockState defaultBlockState() {
		return defaultState;
	}

	protected final void registerDefaultState(BlockState state) {
		defaultState = state;
	}

	public Item asItem() {
		Item item = BlockItem.BY_BLOCK.get(this);
		return item != null ? item : Items.AIR;
	}

	public Holder<Block> builtInRegistryHolder() {
		return BuiltInRegistries.BLOCK.wrapAsHolder(this);
	}

	/**
	 * Water and lava always give the source fluid state, as the stub keeps no liquid level
	 * property, while Minecraft's liquid blocks vary it with their level.
	 */
	public net.minecraft.world.level.material.FluidState getFluidState(BlockState state) {
		if (this == Blocks.WATER || (state.hasProperty(net.minecraft.world.level.block.state.properties.BlockStateProperties.WATERLOGGED)
				&& state.getValue(net.minecraft.world.level.block.state.properties.BlockStateProperties.WATERLOGGED)))
			return net.minecraft.world.level.material.Fluids.WATER.defaultFluidState();
		return this == Blocks.LAVA ? net.minecraft.world.level.material.Fluids.LAVA.defaultFluidState() : net.minecraft.world.level.material.Fluids.EMPTY.defaultFluidState();
	}

	public boolean hasCollision() {
		return properties.hasCollision;
	}

	public boolean isLiquid() {
		return properties.liquid;
	}

	public boolean isAir() {
		return properties.air;
	}

	@Override
	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
	}
}
