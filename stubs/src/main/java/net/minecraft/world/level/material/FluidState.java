// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;

public class FluidState {
	private final Fluid fluid;
	public FluidState(Fluid fluid) { this.fluid = fluid; }
	public boolean m_76178_() { return fluid == Fluid.EMPTY; }
	public boolean m_205070_(TagKey<Fluid> tag) { return tag.contains(fluid); }
	public BlockPathTypes getBlockPathType(BlockGetter level, BlockPos pos, Mob mob, boolean canFluidLog) { return null; }
}
