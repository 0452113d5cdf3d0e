// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.block;

public class BaseRailBlock extends Block {
	public BaseRailBlock(String name, boolean hasCollision) { super(name, hasCollision); }
}
