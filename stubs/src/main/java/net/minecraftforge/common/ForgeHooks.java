// Stand-in for Forge 47 (see README).
package net.minecraftforge.common;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ForgeHooks {
	/**
	 * Any non-air block passes; Forge also asks the block and posts events.
	 */
	public static boolean canEntityDestroy(Level level, BlockPos pos, Entity entity) { return !level.m_8055_(pos).m_60795_(); }
}
