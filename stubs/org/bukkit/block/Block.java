// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.*;

public class Block
{
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private byte data;

	public Block(World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType()
	{
		return type;
	}

	public int getTypeId()
	{
		return type.getId();
	}

	public byte getData()
	{
		return data;
	}

	public void setType(Material type)
	{
		this.type = type;
	}

	public void setData(byte data)
	{
		this.data = data;
	}

	public Block getRelative(BlockFace face)
	{
		return world.getBlockAt(x + face.x, y + face.y, z + face.z);
	}

	/**
	 * Drops no items, unlike Bukkit.
	 */
	public void breakNaturally()
	{
		type = Material.AIR;
	}

	/**
	 * Lava is no liquid here, unlike in Bukkit.
	 */
	public boolean isLiquid()
	{
		return type == Material.WATER;
	}

	public boolean isEmpty()
	{
		return type == Material.AIR;
	}
}
