/*
 * Registers the spawn egg item for the entity type in EntityRegistry, with colors 0xAAAAAA and
 * 0x555577. The RegistryObject itself is passed rather than its get() result, so the entity type
 * is not resolved at item construction.
 */
package dev.draravex.parasiticrex.registries;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    private static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "parasiticrex");
    public static RegistryObject<Item> PARASITIC_REX_SPAWN_EGG = REGISTRY.register("parasitic_rex_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityRegistry.PARASITIC_REX, 0xAAAAAA, 0x555577, new Item.Properties()));

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
    }
}
