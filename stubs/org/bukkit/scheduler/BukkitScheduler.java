// Bukkit API stand-in
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler
{
	private final List<Runnable> tasks = new ArrayList<>();
	private final List<Long> due = new ArrayList<>();
	private long now;

	/**
	 * Returns no task id, unlike Bukkit, which returns one.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay)
	{
		tasks.add(task);
		due.add(now + delay);
	}

	public void tick()
	{
		for(int i = 0; i < tasks.size(); i++)
		{
			if(due.get(i) <= now)
			{
				due.remove(i);
				tasks.remove(i--).run();
			}
		}
		now++;
	}
}
