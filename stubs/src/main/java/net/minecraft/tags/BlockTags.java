// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.tags;

import net.minecraft.world.level.block.*;

public class BlockTags {
	public static final TagKey<Block> f_13035_ = suffix("_leaves");
	public static final TagKey<Block> f_13036_ = suffix("_trapdoor");
	public static final TagKey<Block> f_13039_ = suffix("_fence");
	public static final TagKey<Block> f_13032_ = suffix("_wall");
	/**
	 * Matches by toString suffix; Minecraft loads tag members from data.
	 */
	private static TagKey<Block> suffix(String suffix) { return new TagKey<>(b -> b.toString().endsWith(suffix)); }
}
