// Bukkit API stand-in
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

/**
 * Bukkit's World is an interface, not a class.
 */
public class World
{
	private final Map<List<Integer>, Block> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z)
	{
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(this, x, y, z));
	}
}
