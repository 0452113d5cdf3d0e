// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Monster extends PathfinderMob {
	protected Monster(EntityType<? extends Monster> pType, Level pLevel) { super(pType, pLevel); }
	@Override public SoundSource m_5720_() { return SoundSource.HOSTILE; }
	/**
	 * Holds only six attributes; Minecraft's monster set also includes armor and knockback
	 * resistance.
	 */
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22277_, 16)
				.m_22268_(Attributes.f_22281_, 2).m_22268_(Attributes.f_22282_, 0).m_22268_(Attributes.f_22285_, 0);
	}
}
