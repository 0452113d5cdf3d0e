// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.*;

public class SoundManager {
	public final List<SoundInstance> played = new ArrayList<>();
	public final List<TickableSoundInstance> ticking = new ArrayList<>();

	public void m_120367_(SoundInstance pSound) {
		// Logs and records each sound instead of playing audio.
		System.out.println("[sound] " + pSound);
		played.add(pSound);
		if (pSound instanceof TickableSoundInstance t) ticking.add(t);
	}

	public void m_120389_() {
		for (TickableSoundInstance t : List.copyOf(ticking)) {
			if (!t.m_7801_()) t.m_7788_();
			if (t.m_7801_()) ticking.remove(t);
		}
	}
}
