// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;
import net.minecraft.util.*;

public class SimpleSoundInstance extends AbstractSoundInstance {
	public SimpleSoundInstance(SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch, RandomSource pRandom, double pX, double pY, double pZ) {
		super(pSound, pSource, pRandom);
		f_119573_ = pVolume; f_119574_ = pPitch; f_119575_ = pX; f_119576_ = pY; f_119577_ = pZ;
	}
}
