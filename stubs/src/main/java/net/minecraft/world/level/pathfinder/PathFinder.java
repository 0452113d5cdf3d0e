// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.pathfinder;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class PathFinder {
	private final NodeEvaluator nodeEvaluator;
	private final int maxVisitedNodes;

	public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) { this.nodeEvaluator = nodeEvaluator; this.maxVisitedNodes = maxVisitedNodes; }

	public int maxVisitedNodes() { return maxVisitedNodes; }

	/**
	 * No search runs here: the path is just the start, then the target.
	 */
	public Path m_77427_(BlockGetter level, Mob mob, BlockPos target, int maxVisitedNodes) {
		nodeEvaluator.m_6028_(level, mob);
		Node start = nodeEvaluator.m_7171_();
		return new Path(List.of(start, new Node(target.m_123341_(), target.m_123342_(), target.m_123343_())));
	}
}
