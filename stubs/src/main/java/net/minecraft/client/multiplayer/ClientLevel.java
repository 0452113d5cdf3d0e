// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	public ClientLevel() { super(true); }

	@Override public List<LocalPlayer> m_6907_() { LocalPlayer p = Minecraft.m_91087_().f_91074_; return p == null ? List.of() : List.of(p); }

	@Override
	public void m_6263_(Player pPlayer, double pX, double pY, double pZ, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) {
		// Ignores pPlayer; the game plays it only for the local player.
		Minecraft.m_91087_().m_91106_().m_120367_(new SimpleSoundInstance(pSound, pSource, pVolume, pPitch, RandomSource.m_216327_(), pX, pY, pZ));
	}

	@Override
	public void m_7106_(ParticleOptions pParticle, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
		Minecraft.m_91087_().particleEngine.add(pParticle, this, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
	}
}
