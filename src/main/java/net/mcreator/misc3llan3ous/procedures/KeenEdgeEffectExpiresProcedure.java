package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.entity.Entity;

public class KeenEdgeEffectExpiresProcedure {
	/**
	 * KEEN_EDGE is applied for one tick at a time by the in-hand procedures, which set up nothing
	 * besides the effect. The attack damage that KeenEdgeMobEffect adds is its own modifier, which
	 * the host removes when the effect ends, so there is nothing more to undo.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
