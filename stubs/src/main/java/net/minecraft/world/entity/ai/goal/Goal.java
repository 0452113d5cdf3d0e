// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public enum Flag { MOVE, LOOK, JUMP, TARGET }

	public abstract boolean m_8036_();
	public boolean m_8045_() { return m_8036_(); }
	public void m_8056_() { }
	public void m_8041_() { }
	public void m_8037_() { }
	public void m_7021_(EnumSet<Flag> pFlags) { flags.clear(); flags.addAll(pFlags); }
	public EnumSet<Flag> m_7684_() { return flags; }
	protected static int m_186073_(int ticks) { return (ticks + 1) / 2; }
}
