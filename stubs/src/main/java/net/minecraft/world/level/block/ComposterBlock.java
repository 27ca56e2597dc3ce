// Stand-in for the host (Minecraft 1.21.1): a composter; each compostable item raises its level by its chance.
package net.minecraft.world.level.block;

import it.unimi.dsi.fastutil.objects.Object2FloatMap;
import it.unimi.dsi.fastutil.objects.Object2FloatOpenHashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.ItemLike;

public class ComposterBlock extends Block {
	public static final Object2FloatMap<ItemLike> COMPOSTABLES = new Object2FloatOpenHashMap<>();
	public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 8);

	public ComposterBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(LEVEL);
	}

	/** Puts one item in: with the item's chance the level rises by one; answers the new state. */
	public static BlockState insertItem(LevelAccessor level, BlockState state, BlockPos pos, ItemStack stack) {
		float chance = COMPOSTABLES.getFloat(stack.getItem());
		int current = state.getValue(LEVEL);
		if (current >= 7 || chance <= 0)
			return state;
		stack.shrink(1);
		if ((current != 0 || chance <= 0) && level.getRandom().nextDouble() >= chance)
			return state;
		BlockState raised = state.setValue(LEVEL, current + 1);
		level.setBlock(pos, raised, 3);
		return raised;
	}
}
