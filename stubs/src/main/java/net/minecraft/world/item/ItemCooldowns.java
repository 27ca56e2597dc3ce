// Stand-in for the host (Minecraft 1.21.1): per-item cooldowns of a player, counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> ends = new HashMap<>();
	private int tickCount;

	public boolean isOnCooldown(Item item) {
		return ends.getOrDefault(item, 0) > tickCount;
	}

	public void addCooldown(Item item, int ticks) {
		ends.put(item, tickCount + ticks);
	}

	public void removeCooldown(Item item) {
		ends.remove(item);
	}

	public void tick() {
		tickCount++;
		ends.values().removeIf(end -> end <= tickCount);
	}
}
