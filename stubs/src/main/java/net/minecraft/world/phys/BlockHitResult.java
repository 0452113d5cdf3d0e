// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
	private final BlockPos pos;
	/**
	 * Holds no hit location or face; a null position means a miss.
	 */
	public BlockHitResult(BlockPos pos) { this.pos = pos; }
	@Override public Type m_6662_() { return pos == null ? Type.MISS : Type.BLOCK; }
}
