// Bukkit API stand-in
package org.bukkit.event.block;

import org.bukkit.block.BlockState;

/**
 * Cannot be cancelled, unlike Bukkit's grow event.
 */
public class BlockGrowEvent
{
	private final BlockState newState;

	public BlockGrowEvent(BlockState newState)
	{
		this.newState = newState;
	}

	public BlockState getNewState()
	{
		return newState;
	}
}
