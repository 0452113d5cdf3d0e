/*
 * Registers the mod's sound events, each under an id equal to its name in the parasiticrex
 * namespace. Six of them pass an explicit integer range to the game's sound event factory. The
 * other two, ambient and roar, use the factory that takes no range.
 */
package dev.draravex.parasiticrex.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {
    /**
     * REGISTRY must stay above the sound fields: static fields initialise from top to bottom and
     * the helpers read REGISTRY, so if it moved lower it would still be null when they run.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "parasiticrex");

    public static final RegistryObject<SoundEvent> REX_AMBIENT = register("ambient");
    public static final RegistryObject<SoundEvent> REX_CHASE = registerInRange("chase", 40);
    public static final RegistryObject<SoundEvent> REX_DISAPPEAR = registerInRange("disappear", 100);
    public static final RegistryObject<SoundEvent> REX_FLEE = registerInRange("flee_run", 50);
    public static final RegistryObject<SoundEvent> REX_STEP = registerInRange("step", 30);
    public static final RegistryObject<SoundEvent> REX_ROAR = register("roar");

    public static final RegistryObject<SoundEvent> REX_SPAWNED_WARN = registerInRange("spawned_warn", 30);
    public static final RegistryObject<SoundEvent> REX_SPAWNED_AMBIENT = registerInRange("spawned_ambient", 30);

    private static RegistryObject<SoundEvent> register(String name) {
        return REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("parasiticrex", name)));
    }

    /**
     * The same name serves as both the registry id and the sound location, so each name can be
     * registered only once.
     */
    private static RegistryObject<SoundEvent> registerInRange(String name, int range) {
        return REGISTRY.register(name, () -> SoundEvent.m_262856_(new ResourceLocation("parasiticrex", name), range));
    }

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
    }
}
