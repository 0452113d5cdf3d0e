// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;

	/**
	 * mustSee and mustReach are ignored here, unlike Minecraft, which checks sight and
	 * reachability.
	 */
	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) { this.f_26135_ = mob; }

	protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }
	@Override public boolean m_8045_() { LivingEntity t = f_26135_.m_5448_(); return t != null && t.m_6084_() && f_26135_.m_20270_(t) <= m_7623_(); }
	@Override public void m_8041_() { f_26135_.m_6710_(null); }
}
