// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
	public LeavesBlock(String name, boolean hasCollision) { super(name, hasCollision); }
}
