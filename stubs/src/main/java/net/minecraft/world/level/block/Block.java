// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	private final String name;
	private final BlockState defaultState;

	/**
	 * Each block here has exactly one state, made once; in Minecraft a block can have many states.
	 */
	public Block(String name, boolean hasCollision) {
		super(hasCollision);
		this.name = name;
		this.defaultState = new BlockState(this);
		this.defaultState.m_60611_();
	}

	public BlockState m_49966_() { return defaultState; }
	@Override public String toString() { return name; }
}
