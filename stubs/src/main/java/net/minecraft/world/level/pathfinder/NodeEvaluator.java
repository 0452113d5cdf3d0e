// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class NodeEvaluator {
	protected BlockGetter f_77312_;
	protected Mob f_77313_;

	public void m_6028_(BlockGetter pLevel, Mob pMob) { this.f_77312_ = pLevel; this.f_77313_ = pMob; }
	/**
	 * The flag is ignored here, while the real evaluator keeps it.
	 */
	public void m_77351_(boolean canPassDoors) { }
	protected Node m_5676_(int x, int y, int z) { return new Node(x, y, z); }
	public abstract Node m_7171_();
	public abstract BlockPathTypes m_8086_(BlockGetter pLevel, int pX, int pY, int pZ);
}
