// Stand-in for the host (Minecraft 1.21.1): an axe; right-clicked on a log it strips it and loses a point of durability.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class AxeItem extends DiggerItem {
	/**
	 * Only oak log is mapped here; Minecraft strips every log and wood kind, and its axe also
	 * scrapes copper and removes wax.
	 */
	protected static final Map<Block, Block> STRIPPABLES = Map.of(Blocks.OAK_LOG, Blocks.STRIPPED_OAK_LOG);

	public AxeItem(Tier tier, Item.Properties properties) {
		super(tier, BlockTags.MINEABLE_WITH_AXE, properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		Block stripped = STRIPPABLES.get(level.getBlockState(pos).getBlock());
		if (stripped == null)
			return InteractionResult.PASS;
		level.setBlock(pos, stripped.defaultBlockState(), 11);
		if (context.getPlayer() != null)
			context.getItemInHand().hurtAndBreak(1, context.getPlayer(), context.getHand() == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
		return InteractionResult.sidedSuccess(level.isClientSide());
	}
}
