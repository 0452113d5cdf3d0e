// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.resources.sounds;

import net.minecraft.util.*;

public interface SoundInstance {
	static RandomSource m_235150_() { return RandomSource.m_216327_(); }
}
