package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * The Khalu's sluggish reaction step, run by KhaluAIProcedure every 50 or 100 ticks depending on
 * its sluggish reaction time.
 */
public class KhaluSluggishTickProcedure {
	/**
	 * While the MISC_3_KELPFISH_HARVESTING game rule is on, a Khalu resting on the sea floor
	 * plants one sea pickle from its pouch (slot 0) where it stands. The block there must be water
	 * and the block below a full block.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack Pouch = ItemStack.EMPTY;
		if (!world.isClientSide() && world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_KELPFISH_HARVESTING)) {
			if (entity.isInWaterOrBubble() && entity.onGround()) {
				if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEntity) {
					Pouch = _modHandlerEntity.getStackInSlot(0);
					if (Pouch.getItem() == Blocks.SEA_PICKLE.asItem() && Pouch.getCount() > 0) {
						if ((world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == Blocks.WATER
								&& (world.getBlockState(BlockPos.containing(x, y - 1, z))).isCollisionShapeFullBlock(world, BlockPos.containing(x, y - 1, z))) {
							// The default sea pickle state is a single waterlogged pickle.
							world.setBlock(BlockPos.containing(x, y, z), Blocks.SEA_PICKLE.defaultBlockState(), 3);
							ItemStack _setstack = Pouch.copy();
							_setstack.setCount(Pouch.getCount() - 1);
							_modHandlerEntity.setStackInSlot(0, _setstack);
						}
					}
				}
			}
		}
	}
}
