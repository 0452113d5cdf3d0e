// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	protected final boolean f_60443_;

	protected BlockBehaviour(boolean hasCollision) { this.f_60443_ = hasCollision; }

	/**
	 * With collision on, this gives a full cube rather than the block's own shape, as Minecraft
	 * would.
	 */
	public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) { return f_60443_ ? Shapes.m_83144_() : Shapes.m_83040_(); }
	public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) { return !f_60443_; }

	public abstract static class BlockStateBase {
		private final Block block;
		private final Map<BooleanProperty, Boolean> values = new HashMap<>();
		protected Cache f_60593_;

		protected BlockStateBase(Block block) { this.block = block; }

		public Block m_60734_() { return block; }
		public boolean m_60795_() { return block.toString().equals("air"); }
		public boolean m_60713_(Block pBlock) { return block == pBlock; }
		public boolean m_204336_(net.minecraft.tags.TagKey<Block> pTag) { return pTag.contains(block); }
		/**
		 * A property the state lacks reads as false here, while Minecraft throws.
		 */
		public Boolean m_61143_(BooleanProperty pProperty) { return values.getOrDefault(pProperty, false); }
		public boolean m_60647_(BlockGetter pLevel, BlockPos pPos, PathComputationType pType) { return block.m_7357_((BlockState) this, pLevel, pPos, pType); }
		public BlockPathTypes getBlockPathType(BlockGetter level, BlockPos pos, Mob mob) { return null; }
		public void m_60611_() { f_60593_ = new Cache((BlockState) this); }

		public static final class Cache {
			protected final boolean f_60843_;
			protected final boolean f_60844_;
			private final boolean[] f_60850_;

			Cache(BlockState pState) {
				boolean solid = pState.m_60734_().f_60443_;
				f_60843_ = solid;
				f_60844_ = solid;
				f_60850_ = new boolean[18];
				java.util.Arrays.fill(f_60850_, solid);
			}
		}
	}
}
