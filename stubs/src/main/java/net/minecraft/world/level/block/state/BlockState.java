// Stand-in for the host (Minecraft 1.21.1): a block with values for its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public final class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	private BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public static StateDefinition<Block, BlockState> definition(StateDefinition.Builder<Block, BlockState> builder) {
		return new StateDefinition<>(builder.properties);
	}

	public static BlockState initial(Block block, StateDefinition<Block, BlockState> definition) {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> p : definition.getProperties())
			values.put(p, p.getPossibleValues().iterator().next());
		return new BlockState(block, values);
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block other) {
		return block == other;
	}

	public boolean is(TagKey<Block> tag) {
		return block.builtInRegistryHolder().is(tag);
	}

	public boolean hasProperty(Property<?> property) {
		return values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	/**
	 * No check that the value is one the property allows: setting AGE to 9 gives a new state here,
	 * while Minecraft throws IllegalArgumentException.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		copy.put(property, value);
		return new BlockState(block, copy);
	}

	public boolean isAir() {
		return block.isAir();
	}

	/**
	 * Ignores the replaceable flag: only air and liquid blocks count, so seagrass is not
	 * replaceable here, though Minecraft's replaceable property makes it so.
	 */
	public boolean canBeReplaced() {
		return block.isAir() || block.isLiquid();
	}

	public boolean blocksMotion() {
		return block.hasCollision() && !block.isAir();
	}

	public boolean isCollisionShapeFullBlock(BlockGetter level, BlockPos pos) {
		return block.hasCollision() && !block.isAir() && !block.isLiquid();
	}

	public float getDestroySpeed(BlockGetter level, BlockPos pos) {
		return block.defaultDestroyTime();
	}

	public FluidState getFluidState() {
		return block.getFluidState(this);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockState s && s.block == block && s.values.equals(values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(block, values);
	}

	@Override
	public String toString() {
		return block + (values.isEmpty() ? "" : values.toString());
	}
}
