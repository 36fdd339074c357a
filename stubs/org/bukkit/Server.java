// Bukkit API stand-in
package org.bukkit;

import org.bukkit.block.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public BukkitScheduler getScheduler()
	{
		return scheduler;
	}

	public void place(Block block, Material type) throws Exception
	{
		Material old = block.getType();
		block.setType(type);
		BlockPlaceEvent event = new BlockPlaceEvent(block);
		pluginManager.callEvent(event);
		if(event.isCancelled())
		{
			block.setType(old);
		}
	}

	/**
	 * Sets the type whatever listeners do, whereas Bukkit's grow event can be cancelled to stop
	 * growth.
	 */
	public void grow(Block block, Material type) throws Exception
	{
		pluginManager.callEvent(new BlockGrowEvent(new BlockState(block, type)));
		block.setType(type);
	}
}
