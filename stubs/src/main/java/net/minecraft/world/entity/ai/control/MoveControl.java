// Stand-in for the host (Minecraft 1.21.1): a mob's movement control (movement itself is done by its navigation here).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
	protected final Mob mob;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}
}
