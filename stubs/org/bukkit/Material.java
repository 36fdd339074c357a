// Bukkit API stand-in
package org.bukkit;

public enum Material
{
	/**
	 * Only six materials exist here, far fewer than in Bukkit's enum.
	 */
	AIR(0), STONE(1), WATER(8), TORCH(50), SUGAR_CANE_BLOCK(83), TRAP_DOOR(96);

	private final int id;

	Material(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}
}
