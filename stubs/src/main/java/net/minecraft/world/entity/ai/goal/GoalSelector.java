// Stand-in for the host (Minecraft 1.21.1): runs a mob's goals by priority; a goal starts when it can and no running goal of a better priority holds one of its flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void removeGoal(Goal goal) {
		goals.removeIf(e -> {
			if (e.goal == goal && e.running)
				goal.stop();
			return e.goal == goal;
		});
	}

	/** Stand-in: whether this goal is running now. */
	public boolean isRunning(Goal goal) {
		return goals.stream().anyMatch(e -> e.goal == goal && e.running);
	}

	public List<Goal> getRunningGoals() {
		return goals.stream().filter(e -> e.running).map(e -> e.goal).toList();
	}

	public void tick() {
		for (Entry e : goals)
			if (e.running && !e.goal.canContinueToUse()) {
				e.running = false;
				e.goal.stop();
			}
		for (Entry e : goals) {
			if (e.running)
				continue;
			boolean blocked = false;
			for (Entry other : goals)
				if (other.running && other.priority <= e.priority && other.goal.getFlags().stream().anyMatch(e.goal.getFlags()::contains))
					blocked = true;
			if (blocked || !e.goal.canUse())
				continue;
			for (Entry other : goals)
				if (other.running && other.goal.isInterruptable() && other.goal.getFlags().stream().anyMatch(e.goal.getFlags()::contains)) {
					other.running = false;
					other.goal.stop();
				}
			e.running = true;
			e.goal.start();
		}
		for (Entry e : goals)
			if (e.running)
				e.goal.tick();
	}

	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
