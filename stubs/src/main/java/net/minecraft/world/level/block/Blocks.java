// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.block;

import java.util.*;

public class Blocks {
	/**
	 * The name map exists only in this stub; Minecraft registers blocks through its registry.
	 */
	public static final Map<String, Block> BY_NAME = new LinkedHashMap<>();
	public static final Block f_50016_ = reg(new Block("air", false));
	public static final Block f_50069_ = reg(new Block("stone", true));
	public static final Block f_50050_ = reg(new LeavesBlock("oak_leaves", true));
	public static final Block f_50083_ = reg(new Block("fire", false));
	public static final Block f_49990_ = reg(new Block("water", false));
	public static final Block f_50196_ = reg(new Block("lily_pad", false));
	public static final Block f_152545_ = reg(new Block("big_dripleaf", true));
	public static final Block f_152499_ = reg(new Block("powder_snow", false));
	public static final Block f_50128_ = reg(new Block("cactus", true));
	public static final Block f_50685_ = reg(new Block("sweet_berry_bush", false));
	public static final Block f_50719_ = reg(new Block("honey_block", true));
	public static final Block f_50262_ = reg(new Block("cocoa", true));
	public static final Block f_50070_ = reg(new Block("wither_rose", false));
	public static final Block f_152588_ = reg(new Block("pointed_dripstone", true));

	private static Block reg(Block block) { BY_NAME.put(block.toString(), block); return block; }
}
