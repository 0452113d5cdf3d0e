// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.*;
import net.minecraft.world.entity.*;

public class TargetingConditions {
	private double range = -1;
	private Predicate<LivingEntity> selector;

	public static TargetingConditions m_148352_() { return new TargetingConditions(); }
	public TargetingConditions m_26883_(double range) { this.range = range; return this; }
	public TargetingConditions m_26888_(Predicate<LivingEntity> selector) { this.selector = selector; return this; }

	/**
	 * Only liveness, range and the selector are checked; Minecraft's combat conditions also test
	 * attackability, visibility and line of sight.
	 */
	public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
		if (attacker == target || !target.m_6084_()) return false;
		if (range > 0 && attacker != null && attacker.m_20280_(target) > range * range) return false;
		return selector == null || selector.test(target);
	}
}
