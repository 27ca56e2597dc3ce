package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.entity.KhaluEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Khalu's quick reaction step, run by KhaluAIProcedure every 5 or 10 ticks depending on its
 * quick reaction time.
 */
public class KhaluQuickTickProcedure {
	/**
	 * Decides whether the Khalu sinks. A calm Khalu in water that has left the floor sinks back
	 * down; KhaluAIProcedure then overwrites its motion with a straight drop each tick. On the
	 * floor, out of water or while aggressive, it swims freely again.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (entity.isInWaterOrBubble() && !entity.onGround() && !(entity instanceof Mob _mob && _mob.isAggressive())) {
				if (entity instanceof KhaluEntity _datEntSetL)
					_datEntSetL.getEntityData().set(KhaluEntity.DATA_Sinking, true);
			} else {
				if (entity instanceof KhaluEntity _datEntSetL)
					_datEntSetL.getEntityData().set(KhaluEntity.DATA_Sinking, false);
			}
		}
	}
}
