/*
 * Client-only registration hooks on the mod event bus that attach the rex's renderer and the rex
 * particle's sprite-set provider to their registered types.
 */
package dev.draravex.parasiticrex.events;

import dev.draravex.parasiticrex.entity.client.ParasiticRexRenderer;
import dev.draravex.parasiticrex.particle.custom.ParasiteRexParticles;
import dev.draravex.parasiticrex.registries.EntityRegistry;
import dev.draravex.parasiticrex.registries.ParticleRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With Dist.CLIENT, a dedicated server never loads these handlers, which only deal with renderers
 * and particle providers.
 */
@Mod.EventBusSubscriber(modid = "parasiticrex", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModBusEvents {
    /**
     * A client can only show the rex once a renderer is registered for its type.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The registry object is read with get(), so the entity type must already be registered
        // when this event fires.
        event.registerEntityRenderer(EntityRegistry.PARASITIC_REX.get(), ParasiticRexRenderer::new);
    }

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // registerSpriteSet gives each created provider the sprite set loaded for this particle
        // type.
        event.registerSpriteSet(ParticleRegistry.REX_PARTICLES.get(), ParasiteRexParticles.Provider::new);
    }
}
