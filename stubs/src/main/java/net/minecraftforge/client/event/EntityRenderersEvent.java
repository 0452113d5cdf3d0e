// Stand-in for Forge 47 (see README).
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
			// Saves the provider in a shared map rather than in Minecraft's renderer registry.
			standin.Host.RENDERER_PROVIDERS.put(entityType, provider);
		}
	}
}
