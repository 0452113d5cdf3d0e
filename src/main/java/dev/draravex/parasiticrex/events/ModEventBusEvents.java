/*
 * Registers the rex's spawn placement on the mod bus: ground placement, checked against the
 * heightmap that ignores leaves, gated by checkParasiticRexSpawnRules. With Operation.REPLACE,
 * this predicate takes the place of any earlier one instead of being combined with it.
 */
package dev.draravex.parasiticrex.events;

import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;
import dev.draravex.parasiticrex.registries.EntityRegistry;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Mod related events happening on Mod Forge's event bus.
 */
@Mod.EventBusSubscriber(modid = "parasiticrex", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
	@SubscribeEvent
	public static void registerSpawnPlacement(SpawnPlacementRegisterEvent event) {
		event.register(EntityRegistry.PARASITIC_REX.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ParasiticRexEntity::checkParasiticRexSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
	}
}
