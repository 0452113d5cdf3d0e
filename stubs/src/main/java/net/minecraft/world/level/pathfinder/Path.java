// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.pathfinder;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.phys.*;

public class Path {
	private final List<Node> nodes;
	private final BlockPos target;
	private int nextNodeIndex;

	public Path(List<Node> nodes, BlockPos target) { this.nodes = nodes; this.target = target; }

	public Node m_77375_(int index) { return nodes.get(index); }
	public int m_77398_() { return nodes.size(); }
	public BlockPos m_77406_() { return target; }
	public boolean m_77392_() { return nextNodeIndex >= nodes.size(); }
	public void m_77374_() { nextNodeIndex++; }
	public Vec3 m_77380_() { Node n = nodes.get(nextNodeIndex); return new Vec3(n.f_77271_ + 0.5, n.f_77272_, n.f_77273_ + 0.5); }
}
