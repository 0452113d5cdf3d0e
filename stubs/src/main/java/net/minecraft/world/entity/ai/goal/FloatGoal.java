// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
	private final Mob mob;
	public FloatGoal(Mob mob) { this.mob = mob; m_7021_(EnumSet.of(Flag.JUMP)); }
	@Override public boolean m_8036_() { return mob.m_5842_(); }
	/**
	 * Jumps every tick here; Minecraft jumps on a random 80% of ticks.
	 */
	@Override public void m_8037_() { mob.m_21569_().m_24901_(); }
}
