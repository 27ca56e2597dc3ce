// Stand-in for the host (Minecraft 1.21.1): the item of a block; placing it sets the block beside the clicked face.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// Always the face's neighbour and the default state; Minecraft places into a replaceable
		// clicked block and picks a placement state.
		BlockPos target = context.getClickedPos().relative(context.getClickedFace());
		if (!context.getLevel().getBlockState(target).canBeReplaced())
			return InteractionResult.FAIL;
		context.getLevel().setBlock(target, block.defaultBlockState(), 3);
		Player player = context.getPlayer();
		if (player == null || !player.getAbilities().instabuild)
			context.getItemInHand().shrink(1);
		return InteractionResult.sidedSuccess(context.getLevel().isClientSide());
	}
}
