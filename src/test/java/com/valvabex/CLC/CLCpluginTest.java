/*
 * Checks the plug-in's block rules by playing placements and growth through the stub server. The
 * constructor installs a new server and enables the plug-in on it. JUnit builds a fresh instance
 * for each test, so no server, scheduler or world carries across tests.
 */
package com.valvabex.CLC;

import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;

import org.bukkit.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.junit.Test;

public class CLCpluginTest
{
	Server server = new Server();
	World world = new World();

	public CLCpluginTest()
	{
		Bukkit.setServer(server);
		new CLCplugin().onEnable();
	}

	Material typeAt(int x, int y)
	{
		return world.getBlockAt(x, y, 0).getType();
	}

	/**
	 * Builds a new world, which typeAt then reads, and places cane at x 0 beside the given
	 * neighbour at x 1. The result is air when the placement was cancelled.
	 */
	Material placeCaneBeside(Material type, int data) throws Exception
	{
		world = new World();
		world.getBlockAt(1, 0, 0).setType(type);
		world.getBlockAt(1, 0, 0).setData((byte) data);
		server.place(world.getBlockAt(0, 0, 0), SUGAR_CANE_BLOCK);
		return typeAt(0, 0);
	}

	@Test
	public void canePlacedOnlyBesideEmptyBlocks() throws Exception
	{
		assertEquals(SUGAR_CANE_BLOCK, placeCaneBeside(AIR, 0));
		assertEquals(SUGAR_CANE_BLOCK, placeCaneBeside(WATER, 0));
		assertEquals(SUGAR_CANE_BLOCK, placeCaneBeside(TORCH, 0));
		assertEquals(SUGAR_CANE_BLOCK, placeCaneBeside(TRAP_DOOR, 4));
		// This is the same trap door with data 0 instead of 4, and the cane is refused.
		assertEquals(AIR, placeCaneBeside(TRAP_DOOR, 0));
		assertEquals(AIR, placeCaneBeside(STONE, 0));
	}

	@Test
	public void blockPlacedBesideCaneBreaksColumnUpToOtherBlock() throws Exception
	{
		for(int y = 0; y < 4; y++)
		{
			world.getBlockAt(0, y, 0).setType(y == 2 ? STONE : SUGAR_CANE_BLOCK);
		}
		world.getBlockAt(1, 0, 0).setType(STONE);
		// Calling the handler directly with a cancelled event must leave the column standing.
		BlockPlaceEvent cancelled = new BlockPlaceEvent(world.getBlockAt(1, 0, 0));
		cancelled.setCancelled(true);
		new CLCplugin().onBlockPlace(cancelled);
		assertEquals(SUGAR_CANE_BLOCK, typeAt(0, 0));
		server.place(world.getBlockAt(1, 0, 0), STONE);
		assertEquals(AIR, typeAt(0, 0));
		assertEquals(AIR, typeAt(0, 1));
		assertEquals(STONE, typeAt(0, 2));
		assertEquals(SUGAR_CANE_BLOCK, typeAt(0, 3));
	}

	@Test
	public void caneGrownBesideSolidBlockBreaksNextTick() throws Exception
	{
		world.getBlockAt(1, 0, 0).setType(STONE);
		server.grow(world.getBlockAt(0, 0, 0), SUGAR_CANE_BLOCK);
		server.grow(world.getBlockAt(5, 0, 0), SUGAR_CANE_BLOCK);
		assertEquals(SUGAR_CANE_BLOCK, typeAt(0, 0));
		// Cane beside stone is still there after growth and turns to air only on the tick. The
		// cane at x 5 has nothing beside it and stays.
		server.getScheduler().tick();
		assertEquals(AIR, typeAt(0, 0));
		assertEquals(SUGAR_CANE_BLOCK, typeAt(5, 0));
	}
}
