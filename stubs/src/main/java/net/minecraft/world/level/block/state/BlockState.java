// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public class BlockState extends BlockBehaviour.BlockStateBase {
	public BlockState(Block block) { super(block); }
}
