// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;

public abstract class AbstractSoundInstance implements SoundInstance {
	public final ResourceLocation location;
	public final SoundSource source;
	protected final RandomSource random;
	public double f_119575_, f_119576_, f_119577_;
	public boolean f_119578_;
	public int f_119579_;
	public float f_119573_ = 1.0F, f_119574_ = 1.0F;

	protected AbstractSoundInstance(SoundEvent pSound, SoundSource pSource, RandomSource pRandom) {
		this.location = pSound.m_11660_(); this.source = pSource; this.random = pRandom;
	}

	@Override public String toString() { return location + " " + source + " at (" + f_119575_ + ", " + f_119576_ + ", " + f_119577_ + ")" + (f_119578_ ? " looping" : ""); }
}
