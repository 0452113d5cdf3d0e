// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class WaterAvoidingRandomStrollGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;

	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob; this.speedModifier = speedModifier;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override public boolean m_8036_() { return mob.m_217043_().m_188503_(m_186073_(120)) == 0; }
	@Override public boolean m_8045_() { return mob.m_21573_().m_26572_(); }
	/**
	 * Picks a point 2 to 10 blocks away at any angle without checking for water, unlike
	 * Minecraft's land-position search.
	 */
	@Override public void m_8056_() {
		double angle = mob.m_217043_().m_188500_() * Math.PI * 2, distance = 2 + mob.m_217043_().m_188503_(9);
		mob.m_21573_().m_26519_(mob.m_20185_() + Math.cos(angle) * distance, mob.m_20186_(), mob.m_20189_() + Math.sin(angle) * distance, speedModifier);
	}
}
