// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	private static class Entry {
		final int priority; final Goal goal; boolean running;
		Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
	}

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void m_25373_() {
		for (Entry e : goals) if (e.running && !e.goal.m_8045_()) stop(e);
		for (Entry e : goals) {
			if (e.running || goals.stream().anyMatch(o -> o.running && o.priority <= e.priority && shareFlag(o, e))) continue;
			if (!e.goal.m_8036_()) continue;
			// Stops them without asking whether they can be interrupted, unlike Minecraft.
			for (Entry o : goals) if (o.running && shareFlag(o, e)) stop(o);
			e.running = true;
			e.goal.m_8056_();
		}
		for (Entry e : goals) if (e.running) e.goal.m_8037_();
	}

	private static boolean shareFlag(Entry a, Entry b) { return !Collections.disjoint(a.goal.m_7684_(), b.goal.m_7684_()); }
	private static void stop(Entry e) { e.running = false; e.goal.m_8041_(); }
}
