/*
 * Drives a Khalu each server tick while it is alive. It forces a slow straight descent when the
 * synced Sinking flag is set. It then calls the quick, medium and sluggish tick procedures, in
 * that order, on ticks that match their synced reaction times. A non-Khalu entity reads 0 for
 * every reaction time.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.entity.KhaluEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KhaluAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide() && entity.isAlive()) {
			if (entity instanceof KhaluEntity _datEntL2 && _datEntL2.getEntityData().get(KhaluEntity.DATA_Sinking) == true) {
				// Replaces the whole velocity each tick, which cancels any horizontal motion.
				entity.setDeltaMovement(new Vec3(0, -0.13, 0));
			}
			// Each tick procedure runs when the tick count's decimal digits end with the matching reaction time
			if (("" + entity.tickCount).endsWith("" + (entity instanceof KhaluEntity _datEntI ? _datEntI.getEntityData().get(KhaluEntity.DATA_QuickReactionTime) : 0))
					|| ("" + entity.tickCount).endsWith("" + ((entity instanceof KhaluEntity _datEntI ? _datEntI.getEntityData().get(KhaluEntity.DATA_QuickReactionTime) : 0) - 5))) {
				// Example: a quick time of 7 fires on ticks ending in 7, and through 7 - 5 on
				// ticks ending in 2, so twice every ten ticks. Any time below 5 gives a negative
				// offset that never matches.
				KhaluQuickTickProcedure.execute(world, x, y, z, entity);
			}
			if (("" + entity.tickCount).endsWith("" + (entity instanceof KhaluEntity _datEntI ? _datEntI.getEntityData().get(KhaluEntity.DATA_ReactionTime) : 0))) {
				KhaluMediumTickProcedure.execute(world, x, y, z, entity);
			}
			// Example: a sluggish time of 75 matches ticks ending in 75 or 25, once every fifty
			// ticks.
			if (("" + entity.tickCount).endsWith("" + (entity instanceof KhaluEntity _datEntI ? _datEntI.getEntityData().get(KhaluEntity.DATA_SluggishReactionTime) : 0))
					|| ("" + entity.tickCount).endsWith("" + ((entity instanceof KhaluEntity _datEntI ? _datEntI.getEntityData().get(KhaluEntity.DATA_SluggishReactionTime) : 0) - 50))) {
				KhaluSluggishTickProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
