// Stand-in for the host (Minecraft 1.21.1): bone meal; grows the crop it is used on.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class BoneMealItem extends Item {
	public BoneMealItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return growCrop(context.getItemInHand(), context.getLevel(), context.getClickedPos()) || growWaterPlant(context.getItemInHand(), context.getLevel(), context.getClickedPos().relative(context.getClickedFace()), context.getClickedFace())
				? InteractionResult.sidedSuccess(context.getLevel().isClientSide())
				: InteractionResult.PASS;
	}

	public static boolean growCrop(ItemStack stack, Level level, BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		if (state.getBlock() instanceof BonemealableBlock block && block.isValidBonemealTarget(level, pos, state)) {
			if (level instanceof ServerLevel server)
				block.performBonemeal(server, level.getRandom(), pos, state);
			// Minecraft shrinks the stack only on the server and also rolls isBonemealSuccess;
			// here the stack shrinks on both sides and every valid target grows.
			stack.shrink(1);
			return true;
		}
		return false;
	}

	/** Grows seagrass in a water block above a solid block. */
	public static boolean growWaterPlant(ItemStack stack, Level level, BlockPos pos, Direction face) {
		if (level.getBlockState(pos).is(Blocks.WATER) && level.getFluidState(pos).is(Fluids.WATER) && level.getBlockState(pos.below()).blocksMotion()) {
			level.setBlock(pos, Blocks.SEAGRASS.defaultBlockState(), 3);
			stack.shrink(1);
			return true;
		}
		return false;
	}
}
