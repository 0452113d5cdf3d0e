// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.player;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
	protected Player(Level pLevel) { super(EntityType.PLAYER, pLevel); }
	/**
	 * Fixed at 1.62 whatever the pose, unlike Minecraft, which lowers the eye height when
	 * crouching.
	 */
	@Override public float m_20192_() { return 1.62F; }
	@Override public SoundSource m_5720_() { return SoundSource.PLAYERS; }
}
