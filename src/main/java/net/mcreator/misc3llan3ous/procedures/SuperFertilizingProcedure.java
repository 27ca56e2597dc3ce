package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class SuperFertilizingProcedure {
	/**
	 * A super fertilizer works like three uses of bone meal at once on the clicked block. Water
	 * plants grow from the water block just above it, as when bone meal is used on the sea floor.
	 * Returns true when anything grew; only then is one fertilizer used up, and creative players
	 * keep it.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return false;
		boolean Grown = false;
		// Each round stands for one bone meal. A round that grows nothing, for example on a fully
		// grown crop, changes nothing.
		for (int index0 = 0; index0 < 3; index0++) {
			if (world instanceof Level _level) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				if (BoneMealItem.growCrop(new ItemStack(Items.BONE_MEAL), _level, _bp)
						|| BoneMealItem.growWaterPlant(new ItemStack(Items.BONE_MEAL), _level, BlockPos.containing(x, y + 1, z), null)) {
					// The usual bone meal particles.
					if (!_level.isClientSide())
						_level.levelEvent(2005, _bp, 0);
					Grown = true;
				}
			}
		}
		if (Grown) {
			if (!(entity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
				itemstack.shrink(1);
			}
		}
		return Grown;
	}
}
