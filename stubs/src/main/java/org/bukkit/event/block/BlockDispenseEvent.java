// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class BlockDispenseEvent {
	Block block;
	ItemStack item;
	boolean cancelled;

	/**
	 * Takes no velocity Vector, unlike Bukkit's constructor.
	 */
	public BlockDispenseEvent(Block block, ItemStack item) { this.block = block; this.item = item; }
	public Block getBlock() { return block; }
	public ItemStack getItem() { return item; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
