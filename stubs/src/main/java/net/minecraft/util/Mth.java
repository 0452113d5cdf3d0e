// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.util;

public class Mth {
	public static int m_14107_(double v) { return (int) Math.floor(v); }
	public static float m_14116_(float v) { return (float) Math.sqrt(v); }
	/**
	 * Minecraft takes sine and cosine from a lookup table; this stub calls Math directly.
	 */
	public static float m_14031_(float v) { return (float) Math.sin(v); }
	public static float m_14089_(float v) { return (float) Math.cos(v); }
	public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
	public static float m_14177_(float deg) { float f = deg % 360.0F; if (f >= 180.0F) f -= 360.0F; if (f < -180.0F) f += 360.0F; return f; }
}
