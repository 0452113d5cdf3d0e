// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.phys;

import net.minecraft.util.*;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double f_82479_, f_82480_, f_82481_;
	public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }
	public double m_7096_() { return f_82479_; }
	public double m_7098_() { return f_82480_; }
	public double m_7094_() { return f_82481_; }
	public Vec3 m_82546_(Vec3 o) { return new Vec3(f_82479_ - o.f_82479_, f_82480_ - o.f_82480_, f_82481_ - o.f_82481_); }
	public Vec3 m_82549_(Vec3 o) { return new Vec3(f_82479_ + o.f_82479_, f_82480_ + o.f_82480_, f_82481_ + o.f_82481_); }
	public Vec3 m_82490_(double s) { return new Vec3(f_82479_ * s, f_82480_ * s, f_82481_ * s); }
	public Vec3 m_82541_() { double l = Math.sqrt(f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_); return l < 1.0E-4 ? ZERO : m_82490_(1 / l); }
	public Vec3 m_82505_(Vec3 o) { return o.m_82546_(this); }
	public double m_82526_(Vec3 o) { return f_82479_ * o.f_82479_ + f_82480_ * o.f_82480_ + f_82481_ * o.f_82481_; }
	public double m_82531_(double x, double y, double z) { double a = f_82479_ - x, b = f_82480_ - y, c = f_82481_ - z; return a * a + b * b + c * c; }
	public double m_82554_(Vec3 o) { return Math.sqrt(m_82531_(o.f_82479_, o.f_82480_, o.f_82481_)); }
	public static Vec3 m_82498_(float pitch, float yaw) {
		float f = Mth.m_14089_(-yaw * ((float) Math.PI / 180F) - (float) Math.PI), f1 = Mth.m_14031_(-yaw * ((float) Math.PI / 180F) - (float) Math.PI);
		float f2 = -Mth.m_14089_(-pitch * ((float) Math.PI / 180F)), f3 = Mth.m_14031_(-pitch * ((float) Math.PI / 180F));
		return new Vec3(f1 * f2, f3, f * f2);
	}
	@Override public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
}
