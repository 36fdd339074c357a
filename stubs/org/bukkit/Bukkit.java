// Bukkit API stand-in
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit
{
	private static Server server;

	/**
	 * Replaces any earlier server, unlike Bukkit, which throws once one is set.
	 */
	public static void setServer(Server server)
	{
		Bukkit.server = server;
	}

	public static Server getServer()
	{
		return server;
	}

	public static BukkitScheduler getScheduler()
	{
		return server.getScheduler();
	}
}
