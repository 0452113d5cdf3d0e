/*
 * Declares the mod's creative tab in a deferred register. The tab takes its title from the
 * itemGroup.parasiticrex translation key, uses the spawn egg as its icon and lists only that egg.
 * register must get the mod event bus.
 */
package dev.draravex.parasiticrex.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabRegistry {
    private static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "parasiticrex");

    /**
     * The whole builder runs inside the supplier, so the spawn egg's RegistryObject is read only
     * when the tab is created, not when this class loads.
     */
    public static final RegistryObject<CreativeModeTab> PARASITE_REX_TAB = REGISTRY.register("parasitic_rex_tab",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.parasiticrex"))
                    .m_257737_(ItemRegistry.PARASITIC_REX_SPAWN_EGG.get()::m_7968_)
                    .withLabelColor(4)
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ItemRegistry.PARASITIC_REX_SPAWN_EGG.get());
                    })
                    .m_257652_()
    );

    public static void register(IEventBus eventBus) {
        REGISTRY.register(eventBus);
    }
}
