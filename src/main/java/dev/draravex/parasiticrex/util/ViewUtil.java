package dev.draravex.parasiticrex.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ViewUtil {
	public static boolean isInSight(LivingEntity pov, LivingEntity entity) {
		if (pov.m_9236_() != entity.m_9236_()) {
			return false;
		}
		AABB aabb = entity.m_20191_();
		Vec3 p = entity.m_20182_();
		double maxY = aabb.f_82292_;
		double minY = aabb.f_82289_;
		double midY = (maxY + minY) / 2.0;
		// Three sample points share the target's horizontal position at the top, bottom and middle
		// of its box, so a partly covered target can still count as seen.
		Vec3[] points = new Vec3[] {
				new Vec3(p.f_82479_, maxY, p.f_82481_),
				new Vec3(p.f_82479_, minY, p.f_82481_),
				new Vec3(p.f_82479_, midY, p.f_82481_) };
		boolean found = false;
		for (Vec3 v : points) {
			if (canSee(pov, pov.m_146892_(), v, pov.m_9236_())) {
				found = true;
				break;
			}
		}
		if (!found) {
			return false;
		}
		// The target must also lie roughly in front of where the viewer is looking
		Vec3 dir = pov.m_20154_();
		Vec3 target = pov.m_20182_().m_82505_(entity.m_20182_());
		// Both vectors keep their vertical part, so a target well above or below can be faced.
		target = target.m_82541_();
		return dir.m_82526_(target) > 0.5D;
	}
	
	private static boolean canSee(LivingEntity pov, Vec3 p1, Vec3 p2, Level level) {
		// Points farther apart than 128 are rejected before any ray is cast.
		if (p1.m_82554_(p2) > 128.0) {
			return false;
		}
		BlockHitResult res = level.m_45547_(new ClipContext(p1, p2,
				ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, pov));
		// The point counts as visible only when the clip hits nothing.
		return res.m_6662_() == HitResult.Type.MISS;
	}
}
