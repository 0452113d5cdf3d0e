// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;
import net.minecraft.util.*;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance implements TickableSoundInstance {
	private boolean stopped;
	protected AbstractTickableSoundInstance(SoundEvent pSound, SoundSource pSource, RandomSource pRandom) { super(pSound, pSource, pRandom); }
	@Override public boolean m_7801_() { return stopped; }
	protected final void m_119609_() { stopped = true; f_119578_ = false; }
}
