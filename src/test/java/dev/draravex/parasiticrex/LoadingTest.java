/*
 * Checks what loading the mod alone registers, without starting a world: the entity type and its
 * size, the spawn egg and its creative tab, the particle, the sounds, the attributes, the spawn
 * predicate, the network channel and the server config.
 */
package dev.draravex.parasiticrex;

import static org.junit.jupiter.api.Assertions.*;

import dev.draravex.parasiticrex.config.ParasiteRexServerConfig;
import dev.draravex.parasiticrex.networking.ParasiteRexPacketHandler;
import dev.draravex.parasiticrex.networking.packets.AddSoundInstancePacket;
import dev.draravex.parasiticrex.networking.packets.ShakeCameraPacket;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.Host;

class LoadingTest {
    static ResourceLocation id(String path) {
        return new ResourceLocation("parasiticrex", path);
    }

    @Test
    void hostLoadsTheModFromItsModsTomlAndFillsItsRegistries() throws Exception {
        Host.load();
        assertInstanceOf(ParasiteRexMod.class, Host.mod);

        EntityType<?> rex = ForgeRegistries.ENTITY_TYPES.getValue(id("parasiticrex"));
        // Both hitbox dimensions of the rex type are 4 blocks.
        assertEquals(4.0F, rex.m_20678_());
        assertEquals(4.0F, rex.m_20679_());
        Item egg = ForgeRegistries.ITEMS.getValue(id("parasitic_rex_spawn_egg"));
        assertInstanceOf(ForgeSpawnEggItem.class, egg);
        // The spawn egg must be the first item shown in the mod's creative tab.
        assertSame(egg, Registries.f_279569_.getValue(id("parasitic_rex_tab")).getDisplayItems().get(0).m_41720_());
        assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(id("parasiticrex")));
        // The sound paths are compared as an ordered list, so no sound may be missing, added or
        // registered in a different order.
        assertEquals(List.of("ambient", "chase", "disappear", "flee_run", "step", "roar", "spawned_warn", "spawned_ambient"),
                ForgeRegistries.SOUND_EVENTS.getEntries().keySet().stream().map(ResourceLocation::m_135815_).toList());

        AttributeSupplier attributes = Host.ATTRIBUTES.get(rex);
        // 400 health matches the 400-damage attacks the other tests use for a one-hit kill.
        assertEquals(400.0, attributes.m_22245_(Attributes.f_22276_));
        assertEquals(35.0, attributes.m_22245_(Attributes.f_22277_));
        assertEquals(0.5, attributes.m_22245_(Attributes.f_22279_));
        assertEquals(4.0, attributes.m_22245_(Attributes.f_22281_));
        // A spawn placement rule must have been registered for the rex type.
        assertNotNull(Host.SPAWN_PREDICATES.get(rex));

        assertEquals(id("main"), ParasiteRexPacketHandler.INSTANCE.name);
        // The two packet classes must be listed in the order they were registered on the
        // parasiticrex:main channel.
        assertEquals(List.of(AddSoundInstancePacket.class, ShakeCameraPacket.class), ParasiteRexPacketHandler.INSTANCE.messageTypes());
        // Exactly the server-side config is registered first, backed by
        // ParasiteRexServerConfig.SPEC.
        assertEquals(ModConfig.Type.SERVER, Host.CONFIGS.get(0).type);
        assertSame(ParasiteRexServerConfig.SPEC, Host.CONFIGS.get(0).spec);
    }
}
