// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.core.particles.*;

public interface ParticleProvider<T extends ParticleOptions> {
	Particle m_6966_(T pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed);
}
