// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class WalkNodeEvaluator extends NodeEvaluator {
	@Override
	public Node m_7171_() { BlockPos p = f_77313_.m_20183_(); return m_5676_(p.m_123341_(), p.m_123342_(), p.m_123343_()); }

	public BlockPathTypes m_77572_(Mob pMob, BlockPos pPos) { return m_8086_(f_77312_, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_()); }

	@Override
	public BlockPathTypes m_8086_(BlockGetter pLevel, int pX, int pY, int pZ) { return m_77604_(pLevel, new BlockPos.MutableBlockPos(pX, pY, pZ)); }

	/**
	 * Sorts cells only into open, blocked or walkable, without the fluid, fire, door and other
	 * kinds Minecraft detects.
	 */
	public static BlockPathTypes m_77604_(BlockGetter pLevel, BlockPos.MutableBlockPos pPos) {
		BlockState state = pLevel.m_8055_(pPos);
		if (!state.m_60795_()) return state.m_60647_(pLevel, pPos, PathComputationType.LAND) ? BlockPathTypes.OPEN : BlockPathTypes.BLOCKED;
		BlockPos below = pPos.m_7495_();
		return pLevel.m_8055_(below).m_60647_(pLevel, below, PathComputationType.LAND) ? BlockPathTypes.OPEN : BlockPathTypes.WALKABLE;
	}

	public static BlockPathTypes m_77607_(BlockGetter pLevel, BlockPos.MutableBlockPos pPos, BlockPathTypes pType) { return pType; }

	public static boolean m_77622_(BlockState pState) { return pState.m_60713_(Blocks.f_50083_); }
}
