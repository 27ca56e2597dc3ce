package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Runs one tick after an underwater right-click with a self-repairable axe. The caller has
 * already checked the wetness and the MISC_3_AB_MATERIAL game rule.
 */
public class StrippingWithABAxeProcedure {
	/**
	 * The blockstate is the one from the time of the click. If the block has since turned into
	 * another block, the axe stripped, scraped or unwaxed it and so was used, which may give back
	 * the durability it cost.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, ItemStack itemstack) {
		if (!world.isClientSide()) {
			if (!((world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == blockstate.getBlock())) {
				AncientBronzeRegenerationProcedure.execute(world, itemstack);
			}
		}
	}
}
