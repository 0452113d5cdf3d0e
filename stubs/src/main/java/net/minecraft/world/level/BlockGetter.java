// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pPos);
	FluidState m_6425_(BlockPos pPos);
	int m_141937_();
}
