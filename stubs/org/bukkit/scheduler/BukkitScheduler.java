// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	public long ticks;
	final List<Runnable> tasks = new ArrayList<>();
	final List<long[]> times = new ArrayList<>();

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		times.add(new long[] { ticks + delay, period });
		// Ids count from 1 and nothing can cancel a task here.
		return tasks.size();
	}

	public void tick(long count) {
		for (long end = ticks + count; ticks < end;) {
			ticks++;
			for (int n = 0; n < tasks.size(); n++) {
				if (times.get(n)[0] > ticks) continue;
				times.get(n)[0] = ticks + times.get(n)[1];
				tasks.get(n).run();
			}
		}
	}
}
