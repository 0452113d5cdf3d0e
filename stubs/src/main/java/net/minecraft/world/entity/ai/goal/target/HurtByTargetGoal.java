// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends TargetGoal {
	/**
	 * toIgnoreDamage is ignored here; Minecraft skips attackers of those classes.
	 */
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob, true, false); m_7021_(EnumSet.of(Flag.TARGET)); }
	@Override public boolean m_8036_() { LivingEntity by = f_26135_.m_21188_(); return by != null && by.m_6084_() && by != f_26135_.m_5448_(); }
	@Override public void m_8056_() { f_26135_.m_6710_(f_26135_.m_21188_()); }
}
