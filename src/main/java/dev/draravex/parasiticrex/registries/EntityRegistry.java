/*
 * Registers the mod's single entity type under the id parasiticrex, built with
 * ParasiticRexEntity's constructor in the MONSTER category. Its size comes from two values of
 * ParasiticRexEntity.DIMENSIONS. register must receive the mod event bus before PARASITIC_REX is
 * read, since the type exists only after registration.
 */
package dev.draravex.parasiticrex.registries;

import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityRegistry {
    static DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "parasiticrex");

    public static RegistryObject<EntityType<ParasiticRexEntity>> PARASITIC_REX =
            REGISTRY.register("parasiticrex", () -> EntityType.Builder
                    .m_20704_(ParasiticRexEntity::new, MobCategory.MONSTER)
                    .m_20699_(ParasiticRexEntity.DIMENSIONS.f_82470_, ParasiticRexEntity.DIMENSIONS.f_82471_)
                    .m_20712_("parasiticrex"));

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
    }
}
