// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected MoveControl f_21342_;
	protected JumpControl f_21343_;
	protected PathNavigation f_21344_;
	private LivingEntity target;
	private int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> pType, Level pLevel) {
		super(pType, pLevel);
		f_21342_ = new MoveControl(this);
		f_21343_ = new JumpControl(this);
		f_21344_ = m_6037_(pLevel);
		if (!pLevel.f_46443_) m_8099_();
	}

	protected PathNavigation m_6037_(Level pLevel) { return new GroundPathNavigation(this, pLevel); }
	protected void m_8099_() { }
	public PathNavigation m_21573_() { return f_21344_; }
	public MoveControl m_21566_() { return f_21342_; }
	public JumpControl m_21569_() { return f_21343_; }
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(LivingEntity pTarget) { this.target = pTarget; }
	@Override public void m_7910_(float speed) { super.m_7910_(speed); m_21564_(speed); }
	public int m_8100_() { return 80; }
	protected SoundEvent m_7515_() { return null; }
	public void m_8032_() { SoundEvent s = m_7515_(); if (s != null) m_216990_(s); }
	public float m_21439_(BlockPathTypes type) { return type.m_77124_(); }
	public double m_142593_(LivingEntity pEntity) { return m_20205_() * 2.0F * m_20205_() * 2.0F + pEntity.m_20205_(); }

	/**
	 * Returns the data unchanged; Minecraft also rolls a follow-range bonus and left-handedness
	 * here.
	 */
	public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, SpawnGroupData pSpawnData, CompoundTag pDataTag) {
		return pSpawnData;
	}

	public static boolean m_217057_(EntityType<? extends Mob> pType, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
		return pSpawnType == MobSpawnType.SPAWNER || !pLevel.m_8055_(pPos.m_7495_()).m_60795_();
	}

	@Override
	public void m_8119_() {
		// Plays the ambient sound at a fixed interval; Minecraft plays it on a random tick as the
		// counter grows.
		if (m_6084_() && ambientSoundTime++ >= m_8100_()) { ambientSoundTime = 0; m_8032_(); }
		super.m_8119_();
	}

	@Override
	protected void m_6140_() {
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		f_21344_.m_7638_();
		f_21342_.m_8126_();
		f_21343_.m_8124_();
	}
}
