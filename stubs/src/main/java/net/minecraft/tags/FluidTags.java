// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.tags;

import net.minecraft.world.level.material.*;

public class FluidTags {
	/**
	 * Each tag matches one fluid by identity; Minecraft fills fluid tags from data.
	 */
	public static final TagKey<Fluid> f_13131_ = new TagKey<>(f -> f == Fluid.WATER);
	public static final TagKey<Fluid> f_13132_ = new TagKey<>(f -> f == Fluid.LAVA);
}
