// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

	@Override public List<ServerPlayer> m_6907_() { return server.m_6846_().m_11314_(); }

	@Override
	public void m_6263_(Player pPlayer, double pX, double pY, double pZ, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) {
		for (ServerPlayer p : m_6907_()) {
			// Instead of sending sound packets to nearby players, queues the sound on the client
			// sound manager, and only for standin.Host.player.
			if (p != pPlayer && p.m_20182_().m_82531_(pX, pY, pZ) < pSound.m_215668_(pVolume) * pSound.m_215668_(pVolume) && p == standin.Host.player) {
				Minecraft.m_91087_().m_91106_().m_120367_(new SimpleSoundInstance(pSound, pSource, pVolume, pPitch, RandomSource.m_216327_(), pX, pY, pZ));
			}
		}
	}

	@Override public void m_7106_(ParticleOptions pParticle, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) { }
}
