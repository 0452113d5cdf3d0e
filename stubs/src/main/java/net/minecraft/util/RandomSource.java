// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.util;

import java.util.*;

/**
 * A class over java.util.Random here; in Minecraft RandomSource is an interface.
 */
public class RandomSource {
	private final Random random;
	private RandomSource(long seed) { random = new Random(seed); }
	public static RandomSource m_216327_() { return m_216335_(standin.Host.RANDOM.nextLong()); }
	public static RandomSource m_216335_(long seed) { return new RandomSource(seed); }
	public int m_188503_(int bound) { return random.nextInt(bound); }
	public float m_188501_() { return random.nextFloat(); }
	public double m_188500_() { return random.nextDouble(); }
	public double m_188583_() { return random.nextGaussian(); }
}
