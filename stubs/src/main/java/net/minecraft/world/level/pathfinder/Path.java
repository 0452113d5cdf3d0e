// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.pathfinder;

import java.util.*;
import net.minecraft.world.phys.*;

public class Path {
	private final List<Node> nodes;
	private int nextNodeIndex;

	public Path(List<Node> nodes) { this.nodes = nodes; }

	public boolean m_77392_() { return nextNodeIndex >= nodes.size(); }
	public void m_77374_() { nextNodeIndex++; }
	public Vec3 m_77380_() { Node n = nodes.get(nextNodeIndex); return new Vec3(n.f_77271_ + 0.5, n.f_77272_, n.f_77273_ + 0.5); }
}
