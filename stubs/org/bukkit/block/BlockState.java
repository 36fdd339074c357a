// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.*;

/**
 * Bukkit's BlockState is an interface, not a class.
 */
public class BlockState
{
	private final Block block;
	private final Material type;

	public BlockState(Block block, Material type)
	{
		this.block = block;
		this.type = type;
	}

	public Block getBlock()
	{
		return block;
	}

	public Material getType()
	{
		return type;
	}

	public Location getLocation()
	{
		return new Location(block);
	}
}
