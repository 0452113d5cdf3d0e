// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;

public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	protected NodeEvaluator f_26508_;
	private final PathFinder pathFinder;
	private Path path;
	private double speedModifier;
	private float maxVisitedNodesMultiplier = 1.0F;

	public PathNavigation(Mob pMob, Level pLevel) {
		this.f_26494_ = pMob;
		this.f_26495_ = pLevel;
		this.pathFinder = m_5532_((int) Math.floor(pMob.m_21133_(Attributes.f_22277_) * 16));
	}

	protected abstract PathFinder m_5532_(int pMaxVisitedNodes);

	public NodeEvaluator m_26575_() { return f_26508_; }
	public void m_26529_(float multiplier) { this.maxVisitedNodesMultiplier = multiplier; }
	public Path m_26570_() { return path; }
	public boolean m_26572_() { return path != null; }
	public void m_26573_() { path = null; }

	public boolean m_26519_(double x, double y, double z, double speed) {
		path = pathFinder.m_77427_(f_26495_, f_26494_, BlockPos.m_274561_(x, y, z), (int) (pathFinder.maxVisitedNodes() * maxVisitedNodesMultiplier));
		speedModifier = speed;
		if (path != null) path.m_77374_();
		return path != null;
	}

	/**
	 * A node counts as reached within max(1, half the width) horizontally, ignoring height;
	 * Minecraft uses a smaller width-based reach, checks height and detects being stuck.
	 */
	public void m_7638_() {
		if (path == null) return;
		Vec3 pos = f_26494_.m_20182_();
		while (!path.m_77392_() && horizontalDistance(path.m_77380_(), pos) < Math.max(1.0, f_26494_.m_20205_() / 2)) path.m_77374_();
		if (path.m_77392_()) { path = null; return; }
		Vec3 next = path.m_77380_();
		f_26494_.m_21566_().m_6849_(next.f_82479_, next.f_82480_, next.f_82481_, speedModifier);
	}

	private static double horizontalDistance(Vec3 a, Vec3 b) { return Math.sqrt((a.f_82479_ - b.f_82479_) * (a.f_82479_ - b.f_82479_) + (a.f_82481_ - b.f_82481_) * (a.f_82481_ - b.f_82481_)); }
}
