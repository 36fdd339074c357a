// Bukkit API stand-in
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockPlaceEvent
{
	private final Block block;
	private boolean cancelled;

	/**
	 * Lacks Bukkit's player and item arguments.
	 */
	public BlockPlaceEvent(Block block)
	{
		this.block = block;
	}

	public Block getBlock()
	{
		return block;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
