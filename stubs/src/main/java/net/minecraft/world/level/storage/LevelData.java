// Stand-in for the host (Minecraft 1.21.1): the world-wide data of a level.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules getGameRules();

	long getGameTime();

	long getDayTime();

	boolean isRaining();
}
