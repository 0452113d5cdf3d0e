/*
 * Registers one particle type, REX_PARTICLES, under the id parasiticrex; it is a
 * SimpleParticleType, so it carries no extra data. The type exists only after register has been
 * given the mod event bus.
 */
package dev.draravex.parasiticrex.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleRegistry {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "parasiticrex");

    public static final RegistryObject<SimpleParticleType> REX_PARTICLES = PARTICLE_TYPES.register(
            "parasiticrex", () -> new SimpleParticleType(true));

    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
