// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class JumpControl {
	private final Mob mob;
	private boolean jump;
	public JumpControl(Mob mob) { this.mob = mob; }
	public void m_24901_() { jump = true; }
	/**
	 * Lifts the mob one block instantly; Minecraft sets a jumping flag.
	 */
	public void m_8124_() { if (jump && mob.m_20096_()) mob.m_6034_(mob.m_20185_(), mob.m_20186_() + 1, mob.m_20189_()); jump = false; }
}
