// Stand-in for Forge 47 (see README).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;

public class SpawnPlacementRegisterEvent extends net.minecraftforge.eventbus.api.Event {
	public enum Operation { REPLACE, OR, AND }
	public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		// Placement type, heightmap and operation are ignored and the predicate simply replaces
		// any earlier one; Forge keeps them and merges predicates by the operation.
		standin.Host.SPAWN_PREDICATES.put(entityType, predicate);
	}
}
