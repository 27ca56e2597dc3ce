/*
 * Gives a newly spawned AlgoboEntity three random reaction times in its synced entity data;
 * Mth.nextInt includes both bounds, so the sluggish value is 60 to 99, the quick value 5 to 9 and
 * the current value 0 to 9.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.entity.AlgoboEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class AlgoboOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof AlgoboEntity _datEntSetI)
			_datEntSetI.getEntityData().set(AlgoboEntity.DATA_SluggishReactionTime, Mth.nextInt(RandomSource.create(), 60, 99));
		if (entity instanceof AlgoboEntity _datEntSetI)
			_datEntSetI.getEntityData().set(AlgoboEntity.DATA_QuickReactionTime, Mth.nextInt(RandomSource.create(), 5, 9));
		if (entity instanceof AlgoboEntity _datEntSetI)
			_datEntSetI.getEntityData().set(AlgoboEntity.DATA_ReactionTime, Mth.nextInt(RandomSource.create(), 0, 9));
	}
}
