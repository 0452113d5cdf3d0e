// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class FenceGateBlock extends Block {
	public static final BooleanProperty f_53341_ = new BooleanProperty("open");
	public FenceGateBlock(String name) { super(name, true); }
}
