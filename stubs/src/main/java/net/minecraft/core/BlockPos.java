// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.core;

import net.minecraft.world.phys.*;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public BlockPos(Vec3i v) { this(v.m_123341_(), v.m_123342_(), v.m_123343_()); }
	public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos m_7494_() { return new BlockPos(x, y + 1, z); }
	public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); }
	public Vec3 m_252807_() { return new Vec3(x + 0.5, y + 0.5, z + 0.5); }

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() { super(0, 0, 0); }
		public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
		public MutableBlockPos m_142448_(int y) { this.y = y; return this; }
		public MutableBlockPos m_122178_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
	}
}
