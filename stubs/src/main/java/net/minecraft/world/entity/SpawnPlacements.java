// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;

public class SpawnPlacements {
	/**
	 * Minecraft also has IN_LAVA, which this stub lacks.
	 */
	public enum Type { ON_GROUND, IN_WATER, NO_RESTRICTIONS }

	@FunctionalInterface
	public interface SpawnPredicate<T extends Entity> {
		boolean m_217080_(EntityType<T> pType, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom);
	}
}
