// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.particles.*;
import net.minecraftforge.registries.*;

public class ParticleEngine {
	public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();
	private final Map<ParticleType<?>, Integer> added = new LinkedHashMap<>();

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet pSprites);
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> void add(T pOptions, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(pOptions.m_6012_());
		// Throws when no provider is registered; Minecraft's engine returns null instead.
		if (provider == null) throw new IllegalStateException("No particle provider for " + pOptions.m_6012_());
		particles.add(provider.m_6966_(pOptions, pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed));
		added.merge(pOptions.m_6012_(), 1, Integer::sum);
	}

	public void m_107388_() {
		// Prints and clears the per-type add counts on each call, which Minecraft does not do.
		added.forEach((type, n) -> System.out.println("[particles] " + n + " " + ForgeRegistries.PARTICLE_TYPES.getKey(type)));
		added.clear();
		particles.forEach(Particle::m_5989_);
		particles.removeIf(p -> !p.m_107276_());
	}
}
