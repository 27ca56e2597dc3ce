/*
 * Moves experience between a player and a held item, which stores it as a double under the custom
 * data key StoredXP. On the server, a sneaking player standing over a block that is neither liquid
 * nor air drains the store into an experience orb at eye height, with the step size set by how
 * much is stored. A player who is not sneaking has a chance, set by a game rule, to move one
 * experience point into the item, up to a capacity game rule.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;

public class ToKHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (entity.isShiftKeyDown()) {
				// The block 0.1 below y is tested. If it is a liquid block or air, nothing is
				// released.
				if (!((world.getBlockState(BlockPos.containing(x, y - 0.1, z)).getBlock() instanceof LiquidBlock) || (world.getBlockState(BlockPos.containing(x, y - 0.1, z)).isAir()))) {
					// Each call releases one tier, checked from the top: 500 or more releases 25,
					// 200 or more releases 10, 10 or more releases 5, and anything above zero
					// releases 1. For example, 350 stored gives a 10-point orb and leaves 340.
					if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("StoredXP")) >= 500) {
						{
							String _tagName = "StoredXP";
							// The value is read from a copy of the tag and written back through
							// CustomData.update, because the copy is not the item's own data.
							double _tagValue = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("StoredXP") - 25);
							CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
						}
						if (world instanceof ServerLevel _level)
							_level.addFreshEntity(new ExperienceOrb(_level, x, (y + entity.getEyeHeight()), z, 25));
					} else {
						if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("StoredXP")) >= 200) {
							{
								String _tagName = "StoredXP";
								double _tagValue = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("StoredXP") - 10);
								CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
							}
							if (world instanceof ServerLevel _level)
								_level.addFreshEntity(new ExperienceOrb(_level, x, (y + entity.getEyeHeight()), z, 10));
						} else {
							if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("StoredXP")) >= 10) {
								{
									String _tagName = "StoredXP";
									double _tagValue = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("StoredXP") - 5);
									CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
								}
								if (world instanceof ServerLevel _level)
									_level.addFreshEntity(new ExperienceOrb(_level, x, (y + entity.getEyeHeight()), z, 5));
							} else {
								// A store of zero or less releases nothing, so draining stops at
								// empty.
								if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("StoredXP")) > 0) {
									{
										String _tagName = "StoredXP";
										double _tagValue = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("StoredXP") - 1);
										CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
									}
									if (world instanceof ServerLevel _level)
										_level.addFreshEntity(new ExperienceOrb(_level, x, (y + entity.getEyeHeight()), z, 1));
								}
							}
						}
					}
				}
			} else {
				// MISC_3_TOK_CHANCE is a percent: 25 means Math.random() < 0.25, about one
				// transfer in four calls. A value of 100 or more always passes, and 0 or less
				// never does. Non-players count as having 0 experience, so they never transfer.
				// The store must be below capacity before adding, so it can reach the capacity but
				// not pass it.
				if ((Math.random() < (world.getLevelData().getGameRules().getInt(Misc3llan3ousModGameRules.MISC_3_TOK_CHANCE) / 100F))
						&& (((entity instanceof Player _player ? _player.totalExperience : 0) >= 1) && (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("StoredXP")) < world.getLevelData().getGameRules().getInt(Misc3llan3ousModGameRules.MISC_3_TOK_CAPACITY))) {
					// One point leaves the player and one point is added to the item, so the
					// player's experience and the store change by the same amount.
					if (entity instanceof Player _player)
						_player.giveExperiencePoints(-1);
					{
						String _tagName = "StoredXP";
						double _tagValue = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("StoredXP") + 1);
						CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
					}
				}
			}
		}
	}
}
