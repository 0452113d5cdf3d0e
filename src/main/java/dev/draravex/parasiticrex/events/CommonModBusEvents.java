/*
 * Registers the rex's attribute set on the mod bus when attribute creation fires, by building the
 * supplier returned by ParasiticRexEntity.createAttributes() with m_22265_().
 */
package dev.draravex.parasiticrex.events;

import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;
import dev.draravex.parasiticrex.registries.EntityRegistry;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "parasiticrex", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonModBusEvents {
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(EntityRegistry.PARASITIC_REX.get(), ParasiticRexEntity.createAttributes().m_22265_());
    }
}
