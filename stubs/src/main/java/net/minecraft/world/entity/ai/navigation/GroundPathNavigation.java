// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;

public class GroundPathNavigation extends PathNavigation {
	public GroundPathNavigation(Mob pMob, Level pLevel) { super(pMob, pLevel); }

	@Override
	protected PathFinder m_5532_(int pMaxVisitedNodes) {
		this.f_26508_ = new WalkNodeEvaluator();
		this.f_26508_.m_77351_(true);
		return new PathFinder(this.f_26508_, pMaxVisitedNodes);
	}
}
