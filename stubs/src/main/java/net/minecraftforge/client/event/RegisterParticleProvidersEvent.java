// Stand-in for Forge 47 (see README).
package net.minecraftforge.client.event;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

public class RegisterParticleProvidersEvent extends Event {
	/**
	 * Reads the particle JSON and checks each texture at registration, where Minecraft defers this
	 * to resource reload.
	 */
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		List<ResourceLocation> sprites = new ArrayList<>();
		var json = standin.Host.resource("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json");
		for (JsonElement e : JsonParser.parseReader(new InputStreamReader(json)).getAsJsonObject().getAsJsonArray("textures")) {
			ResourceLocation t = new ResourceLocation(e.getAsString());
			standin.Host.resource("assets/" + t.m_135827_() + "/textures/particle/" + t.m_135815_() + ".png");
			sprites.add(t);
		}
		Minecraft.m_91087_().particleEngine.providers.put(type, registration.m_107419_((age, lifetime) -> sprites.get(age * (sprites.size() - 1) / Math.max(lifetime, 1))));
	}
}
