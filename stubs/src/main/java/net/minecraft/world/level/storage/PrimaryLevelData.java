// Stand-in for the host (Minecraft 1.21.1): the world's saved settings: game rules, time, weather and difficulty.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

public class PrimaryLevelData implements LevelData {
	private final GameRules gameRules = new GameRules();
	private long gameTime;
	private long dayTime;
	private boolean raining;
	private Difficulty difficulty = Difficulty.NORMAL;

	public GameRules getGameRules() {
		return gameRules;
	}

	public long getGameTime() {
		return gameTime;
	}

	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public boolean isRaining() {
		return raining;
	}

	public void setRaining(boolean raining) {
		this.raining = raining;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	/** Stand-in: one tick of world time. */
	public void tickTime() {
		// Day time always advances here; Minecraft stops it while the daylight cycle rule is off.
		gameTime++;
		dayTime++;
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.put("GameRules", gameRules.createTag());
		tag.putLong("Time", gameTime);
		tag.putLong("DayTime", dayTime);
		tag.putBoolean("raining", raining);
		tag.putInt("Difficulty", difficulty.getId());
		return tag;
	}

	public void load(CompoundTag tag) {
		gameRules.loadFromTag(tag.getCompound("GameRules"));
		gameTime = tag.getLong("Time");
		dayTime = tag.getLong("DayTime");
		raining = tag.getBoolean("raining");
		// Throws on an id outside the enum, where Minecraft's byId wraps it.
		difficulty = Difficulty.values()[tag.getInt("Difficulty")];
	}
}
