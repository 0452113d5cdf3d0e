/*
 * Merges a boolean passable flag into every Block through the PassableBlock interface. The flag is
 * false until parasiticrex$setPassable is called.
 */
package dev.draravex.parasiticrex.mixin;

import dev.draravex.parasiticrex.mixinutil.PassableBlock;

import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Block.class)
public class BlockMixin implements PassableBlock {
	@Unique
	private boolean parasiticrex$passable;

	@Override
	public void parasiticrex$setPassable(boolean passable) {
		this.parasiticrex$passable = passable;
	}

	@Override
	public boolean parasiticrex$isPassable() {
		return this.parasiticrex$passable;
	}
}
