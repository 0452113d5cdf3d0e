// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.*;
import net.minecraft.client.sounds.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public final ParticleEngine particleEngine = new ParticleEngine();
	private final SoundManager soundManager = new SoundManager();
	public final List<Runnable> tasks = new ArrayList<>();

	public static Minecraft m_91087_() { return INSTANCE; }
	public SoundManager m_91106_() { return soundManager; }
	/**
	 * Never paused in this stub.
	 */
	public boolean m_91104_() { return false; }
}
