/*
 * Keeps sugar cane free of solid neighbours on its four horizontal sides. Cane placement is
 * cancelled when any side is blocked, and placing a blocking block beside cane breaks that cane
 * and the column above it. Cane that grows next to a blocking block is broken one tick later.
 * Every check goes through blockEmptyForCanes, which reads the shared static id set that onEnable
 * fills.
 */
package com.valvabex.CLC;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CLCplugin extends JavaPlugin implements Listener{
	
	/**
	 * Static and shared by the static helpers; it is filled only in onEnable, so before that
	 * blockEmptyForCanes relies only on its trapdoor, liquid and empty checks.
	 */
	protected static HashSet<Integer> non_solid_blockIDs = new HashSet<Integer>();
	
		public void onEnable()
		{
			// Registering this class as its own listener is what makes the two @EventHandler
			// methods receive events.
			getServer().getPluginManager().registerEvents(this, this);
			non_solid_blockIDs.add(6);
			non_solid_blockIDs.add(18);
			non_solid_blockIDs.add(83);
			non_solid_blockIDs.add(32);
			non_solid_blockIDs.add(37);
			non_solid_blockIDs.add(38);
			non_solid_blockIDs.add(39);
			non_solid_blockIDs.add(40);
			non_solid_blockIDs.add(50);
			non_solid_blockIDs.add(51);
			non_solid_blockIDs.add(55);
			non_solid_blockIDs.add(59);
			non_solid_blockIDs.add(68);
			non_solid_blockIDs.add(70);
			non_solid_blockIDs.add(72);
			non_solid_blockIDs.add(75);
			non_solid_blockIDs.add(76);
			non_solid_blockIDs.add(78);
			non_solid_blockIDs.add(90);
			non_solid_blockIDs.add(93);
			non_solid_blockIDs.add(94);
			non_solid_blockIDs.add(104);
			non_solid_blockIDs.add(105);
			non_solid_blockIDs.add(106);
			non_solid_blockIDs.add(111);
			non_solid_blockIDs.add(122);
			non_solid_blockIDs.add(132);
		}

		@EventHandler
		public void onBlockPlace(BlockPlaceEvent e)
		{
			// Leaving placements that are already cancelled untouched means this handler never
			// un-cancels them.
			if(e.isCancelled()) return;
			Block block = e.getBlock();
			if(block.getType() == Material.SUGAR_CANE_BLOCK)
			{
					// If any of the four horizontal neighbours is not empty for canes, for example
					// stone to the east, the placement is cancelled.
					e.setCancelled(!adjacentBlocksEmpty(block));
			}
			else if(!blockEmptyForCanes(block) && isBlockTypeAdjacent(Material.SUGAR_CANE_BLOCK, block))
			{
				Block currentblock;
				// Placing a solid block beside cane breaks each adjacent cane and the whole column
				// stacked above it. Cane placement itself is handled by the branch above.
				for(Block adjblock:getAdjacentBlocks(block, Material.SUGAR_CANE_BLOCK))
				{
					adjblock.breakNaturally();
					currentblock = adjblock;
					// The loop climbs until the first non-cane block, so a cane with two more
					// stacked above breaks all three.
					while(currentblock.getRelative(BlockFace.UP).getType() == Material.SUGAR_CANE_BLOCK)
					{
						currentblock = currentblock.getRelative(BlockFace.UP);
						currentblock.breakNaturally();
					}
				}
			}
		}
		
		@EventHandler
		public void onCaneGrow(BlockGrowEvent e)
		{
			
			// The block is looked up at the new state's position, where the cane does not exist
			// yet when the event fires.
			Block block = e.getNewState().getBlock();
			if(e.getNewState().getType() == Material.SUGAR_CANE_BLOCK)
			{
				if(!adjacentBlocksEmpty(block)) 
				{
					final Location bloc = e.getNewState().getLocation();
					
					// Break on the next tick, once the grown cane actually exists
					Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){

				           @Override
				           public void run() {
				        	   bloc.getBlock().breakNaturally();
				           }
					}, 0L);
				}
			}
		}
		
		public static boolean isBlockTypeAdjacent(Material blocktype, Block origin)
		{
			return isBlockTypeAdjacent(blocktype.getId(), origin);
		}
		public static boolean isBlockTypeAdjacent(int blocktype, Block origin)
		{
			// getAdjacentBlocks returns null instead of an empty list when nothing matches, so the
			// null test is the adjacency test.
			if(getAdjacentBlocks(origin, blocktype) != null)
			{
				return true;
			}
			return false;
		}
		
		public static List<Block> getAdjacentBlocks(Block origin, Material blocktype)
		{
			return getAdjacentBlocks(origin, blocktype.getId());
		}
		
		public static List<Block> getAdjacentBlocks(Block origin, int blocktype)
		{
			List<Block> blocks = new ArrayList<Block>();
			// Only the four horizontal faces are checked, in north, east, south, west order;
			// blocks above and below are ignored.
			if(origin.getRelative(BlockFace.NORTH).getTypeId() == blocktype)
			{
				blocks.add(origin.getRelative(BlockFace.NORTH));
			}
			if(origin.getRelative(BlockFace.EAST).getTypeId() == blocktype)
			{
				blocks.add(origin.getRelative(BlockFace.EAST));
			}
			if(origin.getRelative(BlockFace.SOUTH).getTypeId() == blocktype)
			{
				blocks.add(origin.getRelative(BlockFace.SOUTH));
			}
			if(origin.getRelative(BlockFace.WEST).getTypeId() == blocktype)
			{
				blocks.add(origin.getRelative(BlockFace.WEST));
			}
			// Callers must handle null; onBlockPlace only iterates after isBlockTypeAdjacent has
			// shown the result is non-null.
			return blocks.size() > 0 ? blocks : null;
		}
		
		public static boolean adjacentBlocksEmpty(Block origin)
		{
			// All four sides must pass, and evaluation stops at the first blocked side.
			if(blockEmptyForCanes(origin.getRelative(BlockFace.NORTH)) 
					&& blockEmptyForCanes(origin.getRelative(BlockFace.EAST)) 
					&& blockEmptyForCanes(origin.getRelative(BlockFace.SOUTH)) 
					&& blockEmptyForCanes(origin.getRelative(BlockFace.WEST)))
			{
				return true;
			}
			return false;
		}
		
		/**
		 * A block counts as empty when its id is in the shared set, it is an open trapdoor, it is
		 * liquid, or it is empty.
		 */
		public static boolean blockEmptyForCanes(Block block)
		{
			// Block id 96 with data 4 to 7 is an open trapdoor
			if(non_solid_blockIDs.contains(block.getTypeId()) || (block.getTypeId() == 96 && (block.getData() == 6 || block.getData() == 4 || block.getData() == 7 || block.getData() == 5)) || block.isLiquid() || block.isEmpty())
			{
				return true;
			}
			return false;
		}
}
