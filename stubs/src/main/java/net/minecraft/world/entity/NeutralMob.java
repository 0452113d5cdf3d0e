// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity;

import java.util.*;

/**
 * Minecraft's interface also has default anger helper methods.
 */
public interface NeutralMob {
	int m_6784_();
	void m_7870_(int pTime);
	UUID m_6120_();
	void m_6925_(UUID pTarget);
	void m_6825_();
}
