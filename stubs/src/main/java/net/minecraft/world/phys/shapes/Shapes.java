// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.phys.shapes;

public class Shapes {
	/**
	 * Both shapes carry no geometry here; only their identity tells them apart.
	 */
	private static final VoxelShape EMPTY = new VoxelShape(), BLOCK = new VoxelShape();
	public static VoxelShape m_83040_() { return EMPTY; }
	public static VoxelShape m_83144_() { return BLOCK; }
}
