// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;

public class LookAtPlayerGoal extends Goal {
	private final Mob mob;
	private final float lookDistance, probability;
	private LivingEntity lookAt;

	/**
	 * lookAtType is ignored and running never turns the mob; Minecraft's goal steers its look
	 * control.
	 */
	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
		this.mob = mob; this.lookDistance = lookDistance; this.probability = probability;
		m_7021_(EnumSet.of(Flag.LOOK));
	}

	@Override public boolean m_8036_() {
		if (mob.m_217043_().m_188501_() >= probability) return false;
		lookAt = mob.m_9236_().m_45949_(TargetingConditions.m_148352_().m_26883_(lookDistance), mob, mob.m_20185_(), mob.m_20188_(), mob.m_20189_());
		return lookAt != null;
	}
	@Override public boolean m_8045_() { return lookAt.m_6084_() && mob.m_20270_(lookAt) <= lookDistance; }
}
